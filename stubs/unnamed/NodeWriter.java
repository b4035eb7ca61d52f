// Adapter under the name the code uses: NodeWriter - the body of Compose's Updater.set (JVM name set-impl, which
// Java cannot call), as compiled Compose code inlines it in every Layout/ReusableComposeNode update block:
// write a property of the current layout node when the composer is inserting or the value changed.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NodeWriter {
    private NodeWriter() {
    }

    /**
     * Updater.set(value, setter): setter is one of the ComposeUiNode.Companion getters
     * (getSetMeasurePolicy(), getSetResolvedCompositionLocals(), getSetModifier(), getSetCompositeKeyHash()).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer c, Function2 setter, Object value) {
        if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    /** The composite-key-hash step: Updater.set(hash, ComposeUiNode.Companion.getSetCompositeKeyHash()). */
    @SuppressWarnings("rawtypes")
    /** set under the short name AudioMessageContent's Layout blocks call (NAMES.md: NodeWriter.z). */
    public static void z(Composer c, Function2 setter, Object value) {
        set(c, setter, value);
    }

    /** setInt under the short name AudioMessageContent's Layout blocks call (NAMES.md: NodeWriter.k). */
    public static void k(Composer c, Integer hash, Function2 setter) {
        setInt(c, hash, setter);
    }

    public static void setInt(Composer c, int hash, Function2 setter) {
        set(c, setter, Integer.valueOf(hash));
    }

    /**
     * Updater.reconcile(block): run block on the current node each time the changes are applied. The Layout blocks
     * of MemberStatusScreen pass the apply check StateOperation.DEFAULT (Tokens.shadowStyle).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void apply(Composer c, Function1 block) {
        c.apply(kotlin.Unit.INSTANCE, (Object node, kotlin.Unit unit) -> {
            block.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Same as apply (AudioMessageContent). */
    @SuppressWarnings("rawtypes")
    public static void u(Composer c, Function1 block) {
        apply(c, block);
    }

    /** stringResource(id) (StringResources_androidKt), under the name UiUtils uses. */
    public static String stringResource(int id, Composer c) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, c, 0);
    }

    /** stringResource(id, *formatArgs), under the name UiUtils uses. */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer c) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, c, 0);
    }
}
