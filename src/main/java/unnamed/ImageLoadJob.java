package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that loads how many stored images (attachment files) the app keeps: on IO it counts
 * the files of the attachments folder (StoreOpener gives the engine that folder), on the main
 * thread onLoaded gets the count; a folder that cannot be listed counts 0. Its only user is
 * ActionTask opcode 7, which nothing in the tree constructs; the body is a reading of that case's
 * name and arguments (a context and an int state).
 */
public final class ImageLoadJob implements Function2 {
    public final Context context;
    public final MutableIntState onLoaded;

    public ImageLoadJob(Context context, MutableIntState onLoaded, Continuation completion, byte kind) {
        this.context = context;
        this.onLoaded = onLoaded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            File[] files = new File(this.context.getFilesDir(), "attachments").listFiles();
            int count = 0;
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        count++;
                    }
                }
            }
            int loaded = count;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                this.onLoaded.setIntValue(loaded);
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, (Continuation) continuation);
    }
}
