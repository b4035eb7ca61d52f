/*
 * Holds a kind byte that picks one of three actions on a ViewHost: moving focus in a direction,
 * running a task on the view's handler thread, or opening a text input session in a given
 * coroutine scope. The argument type that invoke casts to depends on kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ViewHostAction extends Lambda implements Function1 {

    public final byte kind;

    public final ViewHost view;

    public ViewHostAction(ViewHost view, byte kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewHost view = this.view;
        switch (kind) {
            case 0: {
                int direction = ((FocusDirection) obj).value;
                ((FocusOwner) view.getFocusOwner()).g(direction, false);
                return unit;
            }
            case 1: {
                Function0 task = (Function0) obj;
                view.getUncaughtExceptionHandler$ui();
                Handler handler = view.getHandler();
                // Runs the task inline when on the handler's looper and posts it otherwise. With
                // no handler the task is dropped, unless the calling thread also has no looper;
                // then null equals null and the task runs inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    task.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new FunctionRunnable(task, (byte) 1));
                    }
                }
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                return new ViewTextInputSession(view, view.getTextInputService(), coroutineScope);
            }
        }
    }
}
