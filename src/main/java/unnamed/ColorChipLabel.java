package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of a color filter chip of AgendaScreens.agendaScreen (kind 0): the color's name, the
 * custom one when set, otherwise its fallback (AgendaScreens.ordinalLabel).
 */
public final class ColorChipLabel implements Function2 {
    public final byte kind;
    public final int colorIndex;
    public final List colorNames;

    public ColorChipLabel(byte kind, int colorIndex, List colorNames) {
        this.kind = kind;
        this.colorIndex = colorIndex;
        this.colorNames = colorNames;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = AgendaScreens.ordinalLabel(colorIndex, colorNames, composer);
            TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
