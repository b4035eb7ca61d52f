package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the scanner's image picker (CloseUtil.DocumentScannerScreen, kind 7): the chosen images
 * join pendingPages, where CropProcessingEffect takes them one by one to the crop screen. A PDF
 * holds at most MAX_PAGES pages (EncryptedPdfBuilder.buildPdf), so images beyond that are dropped
 * and the limit is shown as the error.
 */
public final class ImagePickResultHandler implements Function1 {
    public static final int MAX_PAGES = 300;
    public final Context context;
    public final List pendingPages;
    public final List pages;
    public final MutableState errorMessage;
    public final byte kind;

    public ImagePickResultHandler(Context context, List pendingPages, List pages, MutableState errorMessage, byte kind) {
        this.context = context;
        this.pendingPages = pendingPages;
        this.pages = pages;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        List uris = (List) result;
        int room = Math.max(0, MAX_PAGES - this.pages.size() - this.pendingPages.size());
        if (uris.size() > room) {
            // scanner_page_limit_warning
            this.errorMessage.setValue(this.context.getString(2131690048, MAX_PAGES));
            uris = uris.subList(0, room);
        }
        this.pendingPages.addAll(uris);
        return Unit.INSTANCE;
    }
}
