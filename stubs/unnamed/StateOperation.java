// Adapter under the name the code uses: StateOperation.DEFAULT (read as Tokens.shadowStyle by MemberStatusScreen and
// AudioMessageContent) is the layout node apply check that their inlined Layout update blocks run after the
// composite-key-hash step. Compose 1.8.2's ComposeUiNode.Companion has no such member, so the check is written here
// over the real androidx.compose.ui.node.LayoutNode.isDeactivated(); NodeWriter.apply runs it on the current node.
// The library copy this name had is in src/main/java/unnamed/librarycopy/StateOperation.java.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateOperation implements Function1<Object, Unit> {
    /** Tokens.shadowStyle: the apply check. */
    public static final StateOperation DEFAULT = new StateOperation();

    private StateOperation() {
    }

    /** Passes any node but a deactivated layout node; applying to a deactivated node is an error. */
    @Override
    public Unit invoke(Object node) {
        if (node instanceof LayoutNode && ((LayoutNode) node).isDeactivated()) {
            AssertionHelper.fail(node, "Apply is called on deactivated node ");
        }
        return Unit.INSTANCE;
    }
}
