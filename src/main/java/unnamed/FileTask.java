package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that ImageLoadTask kind 4 (its only user) launches to store a file's bytes under
 * the id it was given: on IO, ChatEngine.saveAttachment (saveFile) stores them encrypted. On the
 * main thread savedState gets the id of the stored file; a failure is shown in the screen's
 * snackbar with its message and leaves savedState as it was.
 */
public final class FileTask implements Function2 {
    public final ChatEngine engine;
    public final SnackbarHostState host;
    public final Context context;
    public final byte[] data;
    public final String fileId;
    public final MutableState savedState;

    public FileTask(ChatEngine engine, SnackbarHostState host, Context context, byte[] data, String fileId, MutableState savedState, Continuation completion) {
        this.engine = engine;
        this.host = host;
        this.context = context;
        this.data = data;
        this.fileId = fileId;
        this.savedState = savedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CoroutineScope screenScope = (CoroutineScope) scope;
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            Throwable failure = null;
            try {
                this.engine.saveAttachment(this.fileId, this.data);
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "FileTask", "save failed", e);
                failure = e;
            }
            Throwable error = failure;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                if (error == null) {
                    this.savedState.setValue(this.fileId);
                } else {
                    SnackbarMessages.show(screenScope, this.host, TaskMessages.failureText(this.context, error));
                }
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, (Continuation) continuation);
    }
}
