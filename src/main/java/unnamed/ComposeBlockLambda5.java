package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text slots of UiUtils' alert dialogs: the title of the time picker (kind 15), the checkbox
 * dialog (16) and the dialog section's message alert (20), and that alert's text (21). Each shows
 * its string as material3 Text with the slot's default style.
 */
public final class ComposeBlockLambda5 implements Function2 {
    public final String text;
    public final byte kind;

    public ComposeBlockLambda5(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (kind != 15 && kind != 16 && kind != 20 && kind != 21) {
            throw new IllegalStateException("kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // All but text take their defaults ($default mask 262142 = every parameter after it).
            TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
