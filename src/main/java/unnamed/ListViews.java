package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The list that ComposeLambda kind 17 restarts (its only user; nothing in the tree builds that
 * kind), a plain reading since its body is nowhere in the tree: a full-size scrolling column with a
 * close button (onClose) on top, then one tappable line per entry showing the entry's text; a tap
 * hands the entry's position and the entry to onEvent.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListViews {
    private ListViews() {
    }

    public static void list(int changed, Composer composer, Function0 onClose, Function2 onEvent, List entries) {
        composer.startReplaceGroup(-1173455002);
        Modifier area = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        ComposableLambdaUi.column(composer, area, () -> {
            long tint = ColorValue.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            String close = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.common_button_close, composer, 0);
            Function2 icon = (c, ch) -> {
                Composer slot = (Composer) c;
                if (slot.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    ScannerIcon.draw(CloseKt.getClose(Icons.Filled.INSTANCE), close, tint, slot);
                } else {
                    slot.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // modifier, enabled, colors and interaction source take their defaults.
            IconButtonKt.IconButton(onClose, null, false, null, null, icon, composer, 0, 30);
            for (int i = 0; i < entries.size(); i++) {
                Object entry = entries.get(i);
                int position = i;
                composer.startMovableGroup(-1173455003, entry);
                Function0 pick = () -> {
                    onEvent.invoke(position, entry);
                    return Unit.INSTANCE;
                };
                ComposableLambdaUi.text(String.valueOf(entry),
                        SizeModifiers.padding(SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), true, null, pick, 3), 16.0F, 12.0F), composer);
                composer.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
