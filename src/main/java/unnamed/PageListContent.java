package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Body of the scanner's page list (CloseUtil.PageListScreen, called with the scaffold's padding):
 * the PDF's file name, the export colour modes (the chosen one filled), the last error if any, the
 * pages in two columns (CloseUtil.PageCard: rotate, delete, move up or down) and a row with "add
 * pages" (camera), pick from the gallery and export. Editing and export are off while processing,
 * and export needs at least one page.
 */
public final class PageListContent implements Function3 {
    public final String fileName;
    public final Function1 onFileNameChange;
    public final String errorText;
    public final List pages;
    public final EncryptedPdfBuilder store;
    public final ScanColorMode format;
    public final Function1 onFormatChange;
    public final Function0 onAddPages;
    public final Function0 onPickImages;
    public final Function0 onExport;
    public final boolean processing;

    public PageListContent(String fileName, Function1 onFileNameChange, String errorText, List pages, EncryptedPdfBuilder store, ScanColorMode format, Function1 onFormatChange, Function0 onAddPages, Function0 onPickImages, Function0 onExport, boolean processing) {
        this.fileName = fileName;
        this.onFileNameChange = onFileNameChange;
        this.errorText = errorText;
        this.pages = pages;
        this.store = store;
        this.format = format;
        this.onFormatChange = onFormatChange;
        this.onAddPages = onAddPages;
        this.onPickImages = onPickImages;
        this.onExport = onExport;
        this.processing = processing;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier column = SizeModifiers.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), 12.0F);
        ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, c, ch) -> {
            body((Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private void body(Composer composer) {
        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // value, onValueChange, modifier, enabled and singleLine given; the rest default
        OutlinedTextFieldKt.OutlinedTextField(this.fileName, this.onFileNameChange, fullWidth, !this.processing, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                composer, 0, 0, 0, 8257520);
        RowKt.Row(SizeModifiers.padding(fullWidth, 0.0F, 8.0F), SizeModifiers.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), (Function3) (row, c, ch) -> {
            for (ScanColorMode mode : ScanColorMode.values()) {
                String name = mode.name().charAt(0) + mode.name().substring(1).toLowerCase(java.util.Locale.ROOT);
                ActionJob choose = new ActionJob(this.onFormatChange, mode, (byte) 0);
                if (mode == this.format) {
                    ButtonKt.Button(choose, null, !this.processing, null, null, null, null, null, null, new LabelContent(name), (Composer) c, 0, 506);
                } else {
                    ButtonKt.OutlinedButton(choose, null, !this.processing, null, null, null, null, null, null, new LabelContent(name), (Composer) c, 0, 506);
                }
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        if (this.errorText != null) {
            long error = ColorValue.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextComposable.text(this.errorText, null, error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        }
        Modifier grid = ColumnScopeInstance.INSTANCE.weight(fullWidth, 1.0F, true);
        Function1 content = scope -> {
            int count = this.pages.size();
            Function4 item = (itemScope, indexArg, c, ch) -> {
                int index = (Integer) indexArg;
                StoredPage page = (StoredPage) this.pages.get(index);
                Function0 rotate = () -> {
                    this.pages.set(index, new StoredPage(page.source, (page.rotation + 1) % 4));
                    return Unit.INSTANCE;
                };
                Function1 move = to -> {
                    int target = (Integer) to;
                    if (target >= 0 && target < this.pages.size()) {
                        this.pages.add(target, this.pages.remove(index));
                    }
                    return Unit.INSTANCE;
                };
                CloseUtil.PageCard(this.store, page, index, count, this.format, rotate, new FileDeleteAction(this.pages, index, this.store, page), move, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            // no keys, one-cell spans, no content types
            ((LazyGridScope) scope).items(count, null, null, i -> null, item);
            return Unit.INSTANCE;
        };
        // only columns, modifier and content given
        LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), grid, null, null, false, null, null, null, false, null, content, composer, 0, 0, 1020);
        RowKt.Row(SizeModifiers.padding(fullWidth, 0.0F, 8.0F), Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), (Function3) (row, c, ch) -> {
            Composer buttons = (Composer) c;
            ButtonKt.OutlinedButton(this.onAddPages, null, !this.processing, null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_add), buttons, 0, 506);
            ButtonKt.OutlinedButton(this.onPickImages, null, !this.processing, null, null, null, null, null, null, (Function3) (r, ic, ich) -> {
                ScannerIcon.draw(AddCircleKt.getAddCircle(Icons.Filled.INSTANCE), null, ColorValue.primary((ColorScheme) ((Composer) ic).consume(ColorSchemeKt.getLocalColorScheme())), (Composer) ic);
                return Unit.INSTANCE;
            }, buttons, 0, 506);
            ButtonKt.Button(this.onExport, null, !this.processing && !this.pages.isEmpty(), null, null, null, null, null, null, new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_save), buttons, 0, 506);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
