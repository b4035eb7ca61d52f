/*
 * Starts a PDF export when invoked. It copies the current pages into (source, page number) pairs,
 * builds a safe ".pdf" file name from the title, and sets progress to 0 of the page count. It then
 * launches a coroutine in the given scope where a MediaLoader does the export. invoke returns at
 * once. Progress and cancellation pass through the shared MutableStates that the loader also
 * receives.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PdfExportTask implements Function0 {

    public final SnapshotStateList pages;
    public final String defaultFileName;
    public final CoroutineScope scope;
    public final MutableState titleState;
    public final MutableState sizeState;
    public final MutableState progressState;
    public final Function0 exporter;
    public final Context context;
    public final EncryptedPdfBuilder repository;
    public final Function2 labels;
    public final MutableState cancelState;

    public PdfExportTask(SnapshotStateList pages, String defaultFileName, CoroutineScope scope, MutableState titleState, MutableState sizeState, MutableState progressState, Function0 exporter, Context context, EncryptedPdfBuilder repository, Function2 labels, MutableState cancelState) {
        this.pages = pages;
        this.defaultFileName = defaultFileName;
        this.scope = scope;
        this.titleState = titleState;
        this.sizeState = sizeState;
        this.progressState = progressState;
        this.exporter = exporter;
        this.context = context;
        this.repository = repository;
        this.labels = labels;
        this.cancelState = cancelState;
    }

    @Override
    public final Object invoke() {
        SnapshotStateList pages = this.pages;
        // The loader gets its own list of pairs, so later edits to pages do not change the running
        // export.
        ArrayList entries = new ArrayList<>(CollectionUtils2.listOfSize(pages, 10));
        ListIterator iterator = pages.listIterator();
        while (true) {
            ListIterator entryIterator = iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            StoredPage entry = (StoredPage) entryIterator.next();
            PageSource source = entry.source;
            Integer pageNumber = entry.pageNumber;
            entries.add(new Pair(source, pageNumber));
        }
        String title = (String) this.titleState.getValue();
        String name = this.defaultFileName;
        // Los caracteres de control y los no permitidos en nombres de archivo pasan a ser espacios.
        ArrayList chars = new ArrayList<>(title.length());
        for (int i = 0; i < title.length(); i++) {
            char charAt = title.charAt(i);
            // Example: "a/b:c" becomes "a b c".
            if (charAt < ' ' || StringUtils.contains("\\/:*?\"<>|", charAt)) {
                charAt = ' ';
            }
            chars.add(Character.valueOf(charAt));
        }
        String cleaned = StringUtils.trim(CollectionUtils.joinToString(chars, "", null, null, null, 62)).toString();
        String lowerCase = cleaned.toLowerCase(Locale.ROOT);
        // The ".pdf" suffix check ignores case and runs after trimming. "Report.PDF " becomes
        // "Report.PDF", then "Report", and later "Report.pdf".
        if (lowerCase.endsWith(".pdf")) {
            int length = cleaned.length() - 4;
            cleaned = StringUtils.trim(StringUtils.take(length < 0 ? 0 : length, cleaned)).toString();
        }
        // A blank cleaned title falls back to defaultFileName. The name is cut to 120 characters
        // before ".pdf" is added, so the result is at most 124 characters long.
        String safeNameWithoutExt = StringUtils.take(120, cleaned.length() != 0 ? cleaned : name).concat(".pdf");
        ScanColorMode colorMode = (ScanColorMode) this.sizeState.getValue();
        Integer start = 0;
        Integer total = entries.size();
        Pair progress = new Pair(start, total);
        MutableState progressState = this.progressState;
        // Progress is reset before the launch, so observers see 0 of N before the first page is
        // processed.
        progressState.setValue(progress);
        MediaLoader pipeline = new MediaLoader(this.exporter, this.context, this.repository, entries, colorMode, safeNameWithoutExt, this.labels, progressState, this.cancelState);
        // Runs on the scope's own context with default start; cancelling the scope stops the
        // export.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> pipeline.loadPdf((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
