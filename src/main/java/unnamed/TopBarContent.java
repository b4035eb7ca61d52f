package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Top bar of the scanner's camera (CloseUtil.CameraPermissionSection, kind 2): a close button that
 * finishes the scan (DispatchTask3 kind 15: leaves, or opens the page list when there are pages)
 * and, on the right, a button that picks images from the gallery instead.
 */
public final class TopBarContent implements Function2 {
    public final Function0 onFinish;
    public final Function0 onPickImages;
    public final byte kind;

    public TopBarContent(Function0 onFinish, Function0 onPickImages, byte kind) {
        this.onFinish = onFinish;
        this.onPickImages = onPickImages;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute(((Integer) changedArg & 3) != 2, (Integer) changedArg & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long tint = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        Function2 close = (Function2) (c, ch) -> {
            ScannerIcon.draw(CloseKt.getClose(Icons.Filled.INSTANCE), null, tint, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 gallery = (Function2) (c, ch) -> {
            ScannerIcon.draw(AddCircleKt.getAddCircle(Icons.Filled.INSTANCE), null, tint, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 navigation = (Function2) (c, ch) -> {
            IconButtonKt.IconButton(this.onFinish, null, false, null, null, close, (Composer) c, 0, 30);
            return Unit.INSTANCE;
        };
        Function3 actions = (Function3) (row, c, ch) -> {
            IconButtonKt.IconButton(this.onPickImages, null, false, null, null, gallery, (Composer) c, 0, 30);
            return Unit.INSTANCE;
        };
        Widgets.topAppBar(new LabelContent(""), null, navigation, actions, 0.0F, null, null, composer, 0, 114);
        return Unit.INSTANCE;
    }
}
