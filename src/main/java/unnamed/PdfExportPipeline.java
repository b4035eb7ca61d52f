package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that PdfExportTask launches to export the scanned pages as one PDF: on IO,
 * EncryptedPdfBuilder.buildPdf renders the (page, rotation) entries in the chosen colour mode,
 * publishing (done, total) to progressState as it goes, and the parts go to onSaved with the
 * file name. The progress is then cleared; on success onDone (the scanner's back action) runs, on
 * failure errorState gets the "PDF failed" text. The PDF half of MediaLoader.kt (loadPdf) is the
 * same pipeline; that file stays out of the build.
 */
public final class PdfExportPipeline implements Function2 {
    public final Function0 onDone;
    public final Context context;
    public final EncryptedPdfBuilder builder;
    public final ArrayList entries;
    public final ScanColorMode colorMode;
    public final String fileName;
    public final Function2 onSaved;
    public final MutableState progressState;
    public final MutableState errorState;

    public PdfExportPipeline(Function0 onDone, Context context, EncryptedPdfBuilder builder, ArrayList entries, ScanColorMode colorMode, String fileName,
            Function2 onSaved, MutableState progressState, MutableState errorState, Continuation completion) {
        this.onDone = onDone;
        this.context = context;
        this.builder = builder;
        this.entries = entries;
        this.colorMode = colorMode;
        this.fileName = fileName;
        this.onSaved = onSaved;
        this.progressState = progressState;
        this.errorState = errorState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            boolean ok;
            try {
                PdfParts parts = this.builder.buildPdf(this.entries, this.colorMode, this.fileName, new ComposeContentFunction(this.progressState, (byte) 4));
                this.onSaved.invoke(this.fileName, parts);
                ok = true;
            } catch (Exception e) {
                AppLog.INSTANCE.log(LogLevel.AVISO, "PdfExport", "PDF export failed", e);
                ok = false;
            }
            boolean saved = ok;
            // The outcome is shown on the main thread: onDone leaves the scanner's page list.
            return BuildersKt.withContext(Dispatchers.getMain(), (Function2) (mainScope, mainContinuation) -> {
                // Cleared on both outcomes, so the progress marker goes away.
                this.progressState.setValue(null);
                if (saved) {
                    this.onDone.invoke();
                } else {
                    this.errorState.setValue(this.context.getString(es.cynovex.privchat.R.string.scanner_pdf_failed));
                }
                return Unit.INSTANCE;
            }, (Continuation) ioContinuation);
        }, (Continuation) continuation);
    }
}
