package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The agenda's button contents (kinds 2 and 3 of AgendaLabels: the pencil of the color names and
 * the add button), as the Function3 of the button's RowScope that TextButton and Button take.
 * AgendaLabels.content builds it for those kinds; the drawing is AgendaLabels.draw.
 */
public final class AgendaButtonLabels implements Function3 {
    public final byte kind;

    public AgendaButtonLabels(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AgendaLabels.draw(kind, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
