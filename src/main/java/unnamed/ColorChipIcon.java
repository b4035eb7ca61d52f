package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Leading icon of a color filter chip of AgendaScreens.agendaScreen (kind 0): a dot in the color
 * of its 1-based index into AgendaScreens.eventColors.
 */
public final class ColorChipIcon implements Function2 {
    public final int colorIndex;
    public final byte kind;

    public ColorChipIcon(int colorIndex, byte kind) {
        this.colorIndex = colorIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            List colors = AgendaScreens.eventColors;
            Modifier dot = ClipKt.clip(SizeModifiers.size(Modifier.Companion, 10.0F), RoundedCornerShapeKt.getCircleShape());
            BoxKt.Box(SizeModifiers.background(dot, (Long) colors.get(colorIndex - 1), null), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
