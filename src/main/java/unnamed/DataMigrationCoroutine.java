package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that ImageLoadTask kind 3 (its only user) launches once the file for a
 * move-to-another-phone export is picked: busyState is true while it runs; on IO,
 * TaskContinuation.exportBackup (DeviceMigration.exportBackup) writes the encrypted archive of this
 * installation (identity, keys, database, channels) into the file with the pending request's PIN
 * and passphrase, labelled with the identity's id prefix. On the
 * main thread busyState goes back to false, and onExported gets the number of bytes written; a
 * failure is shown in the screen's snackbar with its message.
 */
public final class DataMigrationCoroutine implements Function2 {
    public final BackupExportRequest request;
    public final Function1 onExported;
    public final Context context;
    public final SnackbarHostState host;
    public final Uri uri;
    /** The running engine whose installation is exported. */
    public final ChatEngine engine;
    public final MutableState busyState;

    public DataMigrationCoroutine(BackupExportRequest request, Function1 onExported, Context context, SnackbarHostState host, Uri uri, ChatEngine engine, MutableState busyState,
            Continuation completion) {
        this.request = request;
        this.onExported = onExported;
        this.context = context;
        this.host = host;
        this.uri = uri;
        this.engine = engine;
        this.busyState = busyState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope screenScope = (CoroutineScope) scope;
        this.busyState.setValue(Boolean.TRUE);
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            Long written = null;
            Throwable failure = null;
            try {
                BackupExportRequest r = this.request;
                written = BackupArchive.exportRequest(this.context, r, this.uri, this.engine);
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "Mudanza", "export failed", e);
                failure = e;
            }
            Long total = written;
            Throwable error = failure;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                this.busyState.setValue(Boolean.FALSE);
                if (error == null) {
                    this.onExported.invoke(total);
                } else {
                    SnackbarMessages.show(screenScope, this.host, TaskMessages.failureText(this.context, error));
                }
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, (Continuation) continuation);
    }
}
