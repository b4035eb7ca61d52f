/*
 * Draws one text made of the string resource with id major, then " · ", then minor; a minor of 3
 * makes the text end in " · 3".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class VersionLabelContent implements Function2 {
    public final int major;
    public final int minor;

    public VersionLabelContent(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // When the low two bits of changed equal 2, shouldExecute may return false, and
        // skipToGroupEnd then skips the body instead of drawing the text again.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object label = StringResources_androidKt.stringResource(major, c, 0);
            TextComposable.text(label + " · " + minor, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x3fffe);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
