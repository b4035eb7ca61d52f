package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Thumbnail of one page of the scanner's page list (CloseUtil.PageCard, kind 4): decrypts the
 * page, turns it and renders it in the export colour mode on Dispatchers.IO (FileIoCoroutine case
 * 2). Gives the image, or null when the page cannot be read.
 */
public final class ThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EncryptedPdfBuilder store;
    public final StoredPage page;
    public final ScanColorMode format;
    public final byte kind;
    private int label;

    public ThumbnailLoader(EncryptedPdfBuilder store, StoredPage page, ScanColorMode format, Continuation completion, byte kind) {
        super(2, completion);
        this.store = store;
        this.page = page;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ThumbnailLoader(this.store, this.page, this.format, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ThumbnailLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new FileIoCoroutine(this.store, this.page, this.format, null, (byte) 2), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Case 2 gives the rendered page as a BitmapHolder; the page card shows its ImageBitmap.
        return BitmapHolder.unwrap(result);
    }
}
