package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Confirm on the scanner's crop screen (CloseUtil.DocumentScannerScreen): leaves the crop screen at
 * once (back to the camera for a photo, to the page list for a gallery image) and saves the page in
 * the background: FileIoCoroutine case 1 cuts the page out along the crop corners and writes it
 * encrypted; the saved page then joins the list. savingPage is set meanwhile.
 */
public final class SavePageCallback implements Function0 {
    public final QrScanResult page;
    public final List pages;
    public final CoroutineScope scope;
    public final MutableState cropQuad;
    public final MutableState savingPage;
    public final MutableState currentPage;
    public final MutableState mode;
    public final EncryptedPdfBuilder store;

    public SavePageCallback(QrScanResult page, List pages, CoroutineScope scope, MutableState cropQuad, MutableState savingPage, MutableState currentPage, MutableState mode, EncryptedPdfBuilder store) {
        this.page = page;
        this.pages = pages;
        this.scope = scope;
        this.cropQuad = cropQuad;
        this.savingPage = savingPage;
        this.currentPage = currentPage;
        this.mode = mode;
        this.store = store;
    }

    @Override
    public Object invoke() {
        PointQuad quad = (PointQuad) this.cropQuad.getValue();
        this.savingPage.setValue(Boolean.TRUE);
        this.currentPage.setValue(null);
        this.mode.setValue(this.page.fromCamera ? ScanMode.CAMARA : ScanMode.PAGINAS);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Save(this.page, quad, this.store, this.pages, this.savingPage, null));
        return Unit.INSTANCE;
    }

    /** The background part: cut out and write on Dispatchers.IO, then add the page. */
    public static final class Save extends SuspendLambda implements Function2<Object, Object, Object> {
        public final QrScanResult page;
        public final PointQuad quad;
        public final EncryptedPdfBuilder store;
        public final List pages;
        public final MutableState savingPage;
        private int label;

        public Save(QrScanResult page, PointQuad quad, EncryptedPdfBuilder store, List pages, MutableState savingPage, Continuation completion) {
            super(2, completion);
            this.page = page;
            this.quad = quad;
            this.store = store;
            this.pages = pages;
            this.savingPage = savingPage;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new Save(this.page, this.quad, this.store, this.pages, this.savingPage, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Save) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object saved;
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                saved = BuildersKt.withContext(Dispatchers.getIO(), new FileIoCoroutine(this.page, this.quad, this.store, null, (byte) 1), this);
                if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return saved;
                }
            } else {
                ResultKt.throwOnFailure(result);
                saved = result;
            }
            // A failed cut-out or write comes back as null and adds no page.
            if (saved != null) {
                this.pages.add(new StoredPage((PageSource) saved, 0));
            }
            this.savingPage.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
