package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

/**
 * LaunchedEffect of CloseUtil.DocumentScannerScreen for images picked from the gallery: whenever no
 * page is being cropped or saved, it takes the next image from pendingPages, builds it off the main
 * thread (FrameBuilder, with processing set meanwhile) and opens it on the crop screen. It checks
 * again every POLL_MS while nothing is waiting, for as long as the scanner is shown.
 */
public final class CropProcessingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long POLL_MS = 100L;
    public final List pendingPages;
    public final MutableState currentPage;
    public final MutableState savingPage;
    public final Context context;
    public final MutableState processing;
    public final MutableState errorMessage;
    public final MutableState cropQuad;
    public final MutableState mode;
    private int label;

    public CropProcessingEffect(List pendingPages, MutableState currentPage, MutableState savingPage, Context context, MutableState processing, MutableState errorMessage, MutableState cropQuad, MutableState mode, Continuation completion) {
        super(2, completion);
        this.pendingPages = pendingPages;
        this.currentPage = currentPage;
        this.savingPage = savingPage;
        this.context = context;
        this.processing = processing;
        this.errorMessage = errorMessage;
        this.cropQuad = cropQuad;
        this.mode = mode;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CropProcessingEffect(this.pendingPages, this.currentPage, this.savingPage, this.context, this.processing, this.errorMessage, this.cropQuad, this.mode, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CropProcessingEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label == 2) {
            finish(result);
        }
        while (true) {
            if (this.currentPage.getValue() == null && !(Boolean) this.savingPage.getValue() && !this.pendingPages.isEmpty()) {
                Uri uri = (Uri) this.pendingPages.remove(0);
                this.processing.setValue(Boolean.TRUE);
                this.label = 2;
                Object page = BuildersKt.withContext(Dispatchers.getDefault(), new FrameBuilder(this.context, uri, null), this);
                if (page == suspended) {
                    return suspended;
                }
                finish(page);
                continue;
            }
            this.label = 1;
            if (DelayKt.delay(POLL_MS, this) == suspended) {
                return suspended;
            }
        }
    }

    private void finish(Object page) {
        this.processing.setValue(Boolean.FALSE);
        FrameBuilder.showForCrop((QrScanResult) page, this.currentPage, this.cropQuad, this.mode);
    }
}
