package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of CloseUtil.PageListScreen. */
public final class PageListRestart implements Function2 {
    public final EncryptedPdfBuilder store;
    public final List pages;
    public final boolean processing;
    public final ScanColorMode format;
    public final Function1 onFormatChange;
    public final String fileName;
    public final Function1 onFileNameChange;
    public final String errorText;
    public final Function0 onAddPages;
    public final Function0 onPickImages;
    public final Function0 onBack;
    public final Function0 onExport;
    public final int changed;

    public PageListRestart(EncryptedPdfBuilder store, List pages, boolean processing, ScanColorMode format, Function1 onFormatChange, String fileName, Function1 onFileNameChange,
            String errorText, Function0 onAddPages, Function0 onPickImages, Function0 onBack, Function0 onExport, int changed) {
        this.store = store;
        this.pages = pages;
        this.processing = processing;
        this.format = format;
        this.onFormatChange = onFormatChange;
        this.fileName = fileName;
        this.onFileNameChange = onFileNameChange;
        this.errorText = errorText;
        this.onAddPages = onAddPages;
        this.onPickImages = onPickImages;
        this.onBack = onBack;
        this.onExport = onExport;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CloseUtil.PageListScreen(store, pages, processing, format, onFormatChange, fileName, onFileNameChange, errorText, onAddPages, onPickImages, onBack, onExport,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
