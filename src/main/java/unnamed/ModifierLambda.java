package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Capture-free modifier blocks chosen by kind. Kind 22: the semantics block of the group chat
 * screen's root (ChatComponents.showGroupChat, through ComposeHelpers2.withModifier): test tags
 * inside the screen are exposed as resource ids. That screen is its only user.
 */
public final class ModifierLambda implements Function1 {
    public final byte kind;

    public ModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 22:
                SemanticsProperties_androidKt.setTestTagsAsResourceId((SemanticsPropertyReceiver) receiver, true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModifierLambda: no block of kind " + this.kind);
        }
    }
}
