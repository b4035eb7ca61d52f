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
 * Coroutine body that ActionDispatcher kind 4 (its only user; nothing in the tree builds that kind)
 * launches once the passphrase of a move-to-this-phone import was typed, after it set busyState: on
 * IO, DeviceMigration.importBackup unpacks the picked archive (session) with that passphrase and the
 * session's PIN. On the main thread busyState goes back to false; on success doneState becomes true,
 * errorState is cleared and sessionState (the pending import) is dropped; on failure errorState gets
 * the failure's text and failures is raised by one.
 */
public final class BackupImportCoroutine implements Function2 {
    public final Context context;
    public final ProfileSession session;
    public final String passphrase;
    public final MutableState busyState;
    public final MutableState errorState;
    public final MutableState doneState;
    public final MutableState sessionState;
    public final MutableIntState failures;

    public BackupImportCoroutine(Context context, ProfileSession session, String passphrase, MutableState busyState, MutableState errorState, MutableState doneState,
            MutableState sessionState, MutableIntState failures, Continuation completion) {
        this.context = context;
        this.session = session;
        this.passphrase = passphrase;
        this.busyState = busyState;
        this.errorState = errorState;
        this.doneState = doneState;
        this.sessionState = sessionState;
        this.failures = failures;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            Throwable failure = null;
            try {
                DeviceMigration.importBackup(this.context, this.session.uri, this.passphrase.toCharArray(), this.session.pin);
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "Mudanza", "import failed", e);
                failure = e;
            }
            Throwable error = failure;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                this.busyState.setValue(Boolean.FALSE);
                if (error == null) {
                    this.errorState.setValue(null);
                    this.sessionState.setValue(null);
                    this.doneState.setValue(Boolean.TRUE);
                } else {
                    this.errorState.setValue(TaskMessages.failureText(this.context, error));
                    this.failures.setIntValue(this.failures.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, (Continuation) continuation);
    }
}
