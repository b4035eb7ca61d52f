package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 1, launched by ChatBackgroundTask kind 8 (its only user, which sets its busy flag first):
 * asks the relay now for answers to the invitations this device scanned
 * (ChatEngine.pollPendingInvitations of the unlocked app, on the IO dispatcher). The number
 * completed goes to the int state; the state gets null, or the failure's text (the generic
 * "last action failed" text when it has none). Without an unlocked app nothing is polled.
 * This is a reading from the arguments and the name only; no creator of kind 8 is in the tree.
 */
public final class InviteTask implements Function2 {
    public final Context context;
    public final MutableState resultState;
    public final MutableIntState completedState;
    public final byte kind;

    public InviteTask(Context context, MutableState resultState, MutableIntState completedState, Continuation completion, byte kind) {
        this.context = context;
        this.resultState = resultState;
        this.completedState = completedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            ChatManager manager = ChatManager.current;
            if (manager == null) {
                return Unit.INSTANCE;
            }
            try {
                completedState.setIntValue(manager.engine.pollPendingInvitations());
                resultState.setValue(null);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (RuntimeException e) {
                resultState.setValue(ActionRunner2.failureMessage(context, e));
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
