package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the document scanner that capture nothing (CloseUtil.DocumentScannerScreen, CropScreen,
 * PageCard): the discard dialog's title and text, the crop screen's top bar, and the icons of a
 * page card's buttons. MOVE_DOWN_ICON is the same upward arrow as MOVE_UP_ICON: PageCard turns
 * that button half a turn.
 */
public final class ScannerSingletons implements Function2 {
    public static final ScannerSingletons DISCARD_TITLE = new ScannerSingletons((byte) 0);
    public static final ScannerSingletons DISCARD_TEXT = new ScannerSingletons((byte) 1);
    public static final ScannerSingletons CROP_TOP_BAR = new ScannerSingletons((byte) 2);
    public static final ScannerSingletons MOVE_UP_ICON = new ScannerSingletons((byte) 3);
    public static final ScannerSingletons ROTATE_ICON = new ScannerSingletons((byte) 4);
    public static final ScannerSingletons DELETE_ICON = new ScannerSingletons((byte) 5);
    public static final ScannerSingletons MOVE_DOWN_ICON = new ScannerSingletons((byte) 6);

    public final byte kind;

    private ScannerSingletons(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                new LabelContent("¿Descartar el documento?").invoke(composer, 0);
                break;
            case 1:
                new LabelContent("Las páginas escaneadas se perderán.").invoke(composer, 0);
                break;
            case 2:
                Widgets.topAppBar(new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.create_reel_trim_trim), null, null, null, 0.0F, null, null, composer, 0, 118);
                break;
            default: {
                long tint = ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                Icons.Filled icons = Icons.Filled.INSTANCE;
                if (this.kind == 4) {
                    ScannerIcon.draw(RefreshKt.getRefresh(icons), null, tint, composer);
                } else if (this.kind == 5) {
                    ScannerIcon.draw(DeleteKt.getDelete(icons), null, tint, composer);
                } else {
                    ScannerIcon.draw(KeyboardArrowUpKt.getKeyboardArrowUp(icons), null, tint, composer);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
