package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bar of the scanner's page list (CloseUtil.PageListScreen): a back button (FinishCallback:
 * leave, or ask first when there are pages), disabled while pages are being processed, and the
 * number of pages as the title.
 */
public final class PageListTopBar implements Function2 {
    public final List pages;
    public final Function0 onBack;
    public final boolean processing;

    public PageListTopBar(List pages, Function0 onBack, boolean processing) {
        this.pages = pages;
        this.onBack = onBack;
        this.processing = processing;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long tint = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        Function2 arrow = (Function2) (c, ch) -> {
            ScannerIcon.draw(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, tint, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 navigation = (Function2) (c, ch) -> {
            IconButtonKt.IconButton(this.onBack, null, !this.processing, null, null, arrow, (Composer) c, 0, 26);
            return Unit.INSTANCE;
        };
        Widgets.topAppBar(new LabelContent(String.valueOf(this.pages.size())), null, navigation, null, 0.0F, null, null, composer, 0, 114);
        return Unit.INSTANCE;
    }
}
