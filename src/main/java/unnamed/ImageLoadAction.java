package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Two coroutine bodies that load something the user gave, chosen by the constructor:
 * <ul>
 * <li>kind 0, from ImageLoadTask kind 5 (its only user): an invitation code typed in. On IO the
 * code is accepted (ChatEngine.importInvitation) with the name in nameState; on the main thread
 * busyState goes back to false, then onDone runs, or errorState gets the failure's text.</li>
 * <li>kind 1, from MediaUriHandler (the main screen's picker result): a file picked by content
 * URI. loadingCount counts the loads running. On IO the file is read
 * (AppUtilsKt2.readAttachment, at most 32 MiB) and named with the given name (the provider's when
 * it is blank); on the main thread the (label, file) pair is staged in pendingState, where the
 * screen's send action takes it, and onLoaded gets true; a file that cannot be read leaves
 * pendingState as it was and onLoaded gets false.</li>
 * </ul>
 */
public final class ImageLoadAction implements Function2 {
    public final byte kind;
    public final Context context;
    // kind 0
    public final Function0 onDone;
    public final ChatManager manager;
    public final String code;
    public final MutableState busyState;
    public final MutableState nameState;
    public final MutableState errorState;
    // kind 1
    public final String label;
    public final Function1 onLoaded;
    public final Uri uri;
    public final String name;
    public final MutableState pendingState;
    public final MutableIntState loadingCount;

    public ImageLoadAction(Function0 onDone, Context context, ChatManager manager, String code, MutableState busyState, MutableState nameState, MutableState errorState,
            Continuation completion) {
        this.kind = 0;
        this.context = context;
        this.onDone = onDone;
        this.manager = manager;
        this.code = code;
        this.busyState = busyState;
        this.nameState = nameState;
        this.errorState = errorState;
        this.label = null;
        this.onLoaded = null;
        this.uri = null;
        this.name = null;
        this.pendingState = null;
        this.loadingCount = null;
    }

    public ImageLoadAction(String label, Function1 onLoaded, Context context, Uri uri, String name, MutableState pendingState, MutableIntState loadingCount, Continuation completion) {
        this.kind = 1;
        this.context = context;
        this.label = label;
        this.onLoaded = onLoaded;
        this.uri = uri;
        this.name = name;
        this.pendingState = pendingState;
        this.loadingCount = loadingCount;
        this.onDone = null;
        this.manager = null;
        this.code = null;
        this.busyState = null;
        this.nameState = null;
        this.errorState = null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.kind == 0 ? acceptCode((Continuation) continuation) : loadPicked((Continuation) continuation);
    }

    private Object acceptCode(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            Throwable failure = null;
            try {
                // No name typed is passed as blank: the engine then names the contact itself.
                Object typedName = this.nameState.getValue();
                this.manager.app.importInvitation(this.code.trim(), typedName instanceof String ? ((String) typedName).trim() : "");
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "Invitacion", "code not accepted", e);
                failure = e;
            }
            Throwable error = failure;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                this.busyState.setValue(Boolean.FALSE);
                if (error == null) {
                    this.onDone.invoke();
                } else {
                    this.errorState.setValue(TaskMessages.failureText(this.context, error));
                }
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, continuation);
    }

    private Object loadPicked(Continuation continuation) {
        this.loadingCount.setIntValue(this.loadingCount.getIntValue() + 1);
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            PayloadHolder file = null;
            try {
                PayloadHolder read = AppUtilsKt2.readAttachment(this.context, this.uri);
                if (read != null) {
                    file = this.name.trim().isEmpty() ? read : new PayloadHolder(this.name.trim(), read.bytes);
                }
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "Adjunto", "picked file not read", e);
            }
            PayloadHolder loaded = file;
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                this.loadingCount.setIntValue(this.loadingCount.getIntValue() - 1);
                if (loaded != null) {
                    this.pendingState.setValue(new Pair(this.label, loaded));
                }
                this.onLoaded.invoke(Boolean.valueOf(loaded != null));
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, continuation);
    }
}
