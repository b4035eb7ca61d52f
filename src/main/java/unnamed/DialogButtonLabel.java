package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of a dialog TextButton (DialogConfirmLambda, DialogDismissLambda): one line of text. */
public final class DialogButtonLabel implements Function3 {
    public final String label;

    public DialogButtonLabel(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (((Integer) changed & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.text(this.label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
