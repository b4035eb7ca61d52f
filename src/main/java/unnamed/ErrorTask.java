package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that ImageLoadTask kind 7 (its only user) launches to connect to a mailbox by its
 * invitation code, after it set busyState and put "Conectando con el buzón…" in statusState. On
 * IO the code is resolved as MailboxSync.resolveRecipient does (a known contact is used as it is,
 * an unknown one is imported as "Mi Buzón") and the peer is saved as this phone's mailbox
 * ("mi_buzon"). On the main thread busyState goes back to false; on success mailboxState gets the
 * mailbox's peer id, statusState is cleared and changeCount is raised by one so the screens that
 * show the mailbox read it again; on failure statusState gets the failure's text.
 */
public final class ErrorTask implements Function2 {
    public final String code;
    public final Context context;
    public final ChatManager manager;
    public final MutableState mailboxState;
    public final MutableState busyState;
    public final MutableState statusState;
    public final MutableIntState changeCount;

    public ErrorTask(String code, Context context, ChatManager manager, MutableState mailboxState, MutableState busyState, MutableState statusState, MutableIntState changeCount,
            Continuation completion) {
        this.code = code;
        this.context = context;
        this.manager = manager;
        this.mailboxState = mailboxState;
        this.busyState = busyState;
        this.statusState = statusState;
        this.changeCount = changeCount;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            String peerId = null;
            Throwable failure = null;
            try {
                ChatManager m = this.manager;
                Pair resolved = m.getMailbox().resolveRecipient(this.code.trim());
                peerId = (String) resolved.getFirst();
                m.prefs.saveSetting("mi_buzon", peerId);
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "Buzon", "mailbox connect failed", e);
                failure = e;
            }
            String mailboxId = peerId;
            Throwable error = failure;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                this.busyState.setValue(Boolean.FALSE);
                if (error == null) {
                    this.mailboxState.setValue(mailboxId);
                    this.statusState.setValue(null);
                    this.changeCount.setIntValue(this.changeCount.getIntValue() + 1);
                } else {
                    this.statusState.setValue(TaskMessages.failureText(this.context, error));
                }
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, (Continuation) continuation);
    }
}
