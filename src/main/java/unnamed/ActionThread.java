/*
 * Thread that, once started, invokes a single Kotlin Function0 on the new thread and discards its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionThread extends Thread {
    public final Function0 action;

    public ActionThread(Function0 task) {
        super();
        this.action = task;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
