package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Two parts of the document scanner, chosen by kind.
 * Kind 0, the body of CloseUtil.CropScreen (called with the scaffold's padding): the page with its
 * draggable crop corners (CloseUtil.CropPreview) above a cancel and a confirm button.
 * Kind 2, the camera's capture callback built by CloseUtil.DocumentScannerScreen (called with the
 * JPEG bytes, the rotation in degrees and the corners seen in the preview, see SyncTask): builds
 * the page off the main thread, with processing set meanwhile, and opens it on the crop screen.
 */
public final class ScannerLambda implements Function3 {
    /** common_button_cancel */
    public static final int CANCEL_LABEL = 2131689751;
    /** common_button_confirm */
    public static final int CONFIRM_LABEL = 2131689855;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    /** Kind 0. */
    public ScannerLambda(QrScanResult page, PointQuad quad, Function1 onQuadChange, Function0 onCancel, Function0 onConfirm, byte kind) {
        this((Object) page, quad, onQuadChange, onCancel, onConfirm, kind);
    }

    /** Kind 2. */
    public ScannerLambda(CoroutineScope scope, MutableState processing, MutableState cropQuad, MutableState currentPage, MutableState mode, byte kind) {
        this((Object) scope, processing, cropQuad, currentPage, mode, kind);
    }

    private ScannerLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        if (this.kind == 0) {
            cropBody((PaddingValues) a, (Composer) b, (Integer) c);
        } else if (this.kind == 2) {
            BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new Capture((byte[]) a, (Integer) b, (PointQuad) c, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, null));
        } else {
            throw new IllegalStateException("ScannerLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    private void cropBody(PaddingValues padding, Composer composer, int changed) {
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        QrScanResult page = (QrScanResult) this.first;
        PointQuad quad = (PointQuad) this.second;
        Function1 onQuadChange = (Function1) this.third;
        Function0 onCancel = (Function0) this.fourth;
        Function0 onConfirm = (Function0) this.fifth;
        Modifier column = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding);
        ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, columnComposer, columnChanged) -> {
            Composer inner = (Composer) columnComposer;
            // The page takes the height the buttons leave.
            Modifier area = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, true);
            CloseUtil.CropPreview(page.image, quad, onQuadChange, area, inner, 0);
            RowKt.Row(SizeModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F), Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), (Function3) (row, rowComposer, rowChanged) -> {
                Composer buttons = (Composer) rowComposer;
                ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, CANCEL_LABEL), buttons, 0, 510);
                ButtonKt.Button(onConfirm, null, false, null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, CONFIRM_LABEL), buttons, 0, 510);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** Kind 2's coroutine. */
    public static final class Capture extends SuspendLambda implements Function2<Object, Object, Object> {
        public final byte[] jpeg;
        public final int rotation;
        public final PointQuad quad;
        public final MutableState processing;
        public final MutableState cropQuad;
        public final MutableState currentPage;
        public final MutableState mode;
        private int label;

        public Capture(byte[] jpeg, int rotation, PointQuad quad, MutableState processing, MutableState cropQuad, MutableState currentPage, MutableState mode, Continuation completion) {
            super(2, completion);
            this.jpeg = jpeg;
            this.rotation = rotation;
            this.quad = quad;
            this.processing = processing;
            this.cropQuad = cropQuad;
            this.currentPage = currentPage;
            this.mode = mode;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Capture(this.jpeg, this.rotation, this.quad, this.processing, this.cropQuad, this.currentPage, this.mode, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Capture) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Object page;
            if (this.label == 0) {
                this.processing.setValue(Boolean.TRUE);
                this.label = 1;
                page = BuildersKt.withContext(Dispatchers.getDefault(), new FrameBuilder(this.jpeg, this.rotation, this.quad, null), this);
                if (page == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return page;
                }
            } else {
                page = result;
            }
            this.processing.setValue(Boolean.FALSE);
            FrameBuilder.showForCrop((QrScanResult) page, this.currentPage, this.cropQuad, this.mode);
            return Unit.INSTANCE;
        }
    }
}
