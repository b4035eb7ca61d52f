package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Off-main-thread block of the document scanner that turns one image into a page to crop
 * (CloseUtil.buildPreviewFrame): a photo from the camera (bytes, its rotation and the corners the
 * preview last saw) or an image from the gallery (read from uri, turned by its EXIF tag, corners
 * detected afresh). Null when the image cannot be decoded. Run by CropProcessingEffect and by
 * ScannerLambda kind 2.
 */
public final class FrameBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final byte[] bytes;
    public final int rotation;
    public final PointQuad quad;

    /** A gallery image. */
    public FrameBuilder(Context context, Uri uri, Continuation completion) {
        this(context, uri, null, 0, null, completion);
    }

    /** A camera photo. */
    public FrameBuilder(byte[] bytes, int rotation, PointQuad quad, Continuation completion) {
        this(null, null, bytes, rotation, quad, completion);
    }

    private FrameBuilder(Context context, Uri uri, byte[] bytes, int rotation, PointQuad quad, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
        this.bytes = bytes;
        this.rotation = rotation;
        this.quad = quad;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FrameBuilder(this.context, this.uri, this.bytes, this.rotation, this.quad, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FrameBuilder) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.uri == null) {
            return CloseUtil.buildPreviewFrame(this.bytes, this.rotation, this.quad, true);
        }
        byte[] data;
        try (InputStream in = this.context.getContentResolver().openInputStream(this.uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
            data = out.toByteArray();
        } catch (Exception e) {
            return null;
        }
        return CloseUtil.buildPreviewFrame(data, 0, null, false);
    }

    /**
     * Shows a built page on the crop screen: its detected corners, or the default ones 6% in from
     * each edge, become the crop. A null page (undecodable image) changes nothing.
     */
    public static void showForCrop(QrScanResult page, androidx.compose.runtime.MutableState currentPage, androidx.compose.runtime.MutableState cropQuad, androidx.compose.runtime.MutableState mode) {
        if (page == null) {
            return;
        }
        cropQuad.setValue(page.quad != null ? page.quad : new PointQuad(new NormalizedPoint(0.06, 0.06), new NormalizedPoint(0.94, 0.06), new NormalizedPoint(0.94, 0.94), new NormalizedPoint(0.06, 0.94)));
        currentPage.setValue(page);
        mode.setValue(ScanMode.RECORTE);
    }
}
