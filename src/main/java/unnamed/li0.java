package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8 copy of ComposeUiNode.Companion's node setters (the inlined Layout/ReusableComposeNode body
 * in PageContent), delegating to the real Compose 1.8.2 values.
 */
public final class li0 {
    private li0() {
    }

    /** ComposeUiNode.Companion.getConstructor(). */
    public static final ij0 b = new ij0(ComposeUiNode.Companion.getConstructor());
    /** ComposeUiNode.Companion.getSetModifier(). */
    public static final ze d = new ze(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals(). */
    public static final ze e = new ze(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.Companion.getSetMeasurePolicy(). */
    public static final ze f = new ze(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.Companion.getSetCompositeKeyHash(). */
    public static final ze g = new ze(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /**
     * The init/reuse hook of older Compose versions (applied through a 2-argument init call);
     * Compose 1.8.2 has none, so it does nothing. NAMES.md says to drop those statements.
     */
    public static final r8 h = new r8(node -> Unit.INSTANCE);
}
