package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A text of the agenda's screens, by kind:
 * <ul>
 * <li>0: the title of AgendaScreens.reminderDialog;</li>
 * <li>1: the label of a kind filter chip of agendaScreen;</li>
 * <li>3: the label of AgendaScreens.numberPicker's text field;</li>
 * <li>2: restart lambda of AgendaScreens.sectionTitle (composes it again with the same title).</li>
 * </ul>
 */
public final class TextLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this(text, 0, kind);
    }

    public TextLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (kind == 25) {
            // restart lambda of ChatComponents.showUnreadBanner (its kinds 22 to 24 are dialog texts)
            ChatComponents.showUnreadBanner(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            AgendaScreens.sectionTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
