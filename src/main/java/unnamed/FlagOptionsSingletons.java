package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable singletons of RatchetUtils.FlagOptionsDialog: TITLE is its title. */
public final class FlagOptionsSingletons {
    public static final Function2 TITLE = new Title();

    private FlagOptionsSingletons() {
    }

    public static final class Title implements Function2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            if (((Integer) changed & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            TextComposable.text("Descarga autom\u00e1tica", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }
}
