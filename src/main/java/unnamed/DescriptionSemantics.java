package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics block of the channel screen's two icon buttons (ThreadBodyLambda): gives the button
 * its label as content description. Kind 0 is the attach button, kind 1 the publish button; both
 * do the same.
 */
public final class DescriptionSemantics implements Function1 {
    public final String label;
    public final byte kind;

    public DescriptionSemantics(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.label);
        return Unit.INSTANCE;
    }
}
