/*
 * Two-argument Compose lambda whose tag decides what invoke does with the stored action. Each
 * branch receives a Composer and a changed-flags Number. Tag 0 composes a BranchBody when the
 * composer says it must run. Tag 5 emits one layout node per function in a List. Tags 2 and 4 and
 * every other value render a part, section or screen with forced flags.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class BranchFunction extends Lambda implements Function2 {
    public final byte tag;

    public final Object action;

    /**
     * The int parameter is not read; this form only narrows action to BranchBody.
     */
    public BranchFunction(BranchBody action, int ignored, byte delegate) {
        super(2);
        this.tag = delegate;
        this.action = action;
    }

    public BranchFunction(Object action, byte delegate) {
        super(2);
        this.tag = delegate;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte id = this.tag;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object action = this.action;
        // A tag whose branch expects a different action type than the one stored fails on the cast
        // with ClassCastException.
        switch (id) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // When changed & 3 equals 2, false is passed, which lets the composer skip; for
                // example, changed 6 gives 2 and may skip, while changed 5 gives 1 and runs.
                // changed & 1 goes along as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((BranchBody) action).compose(0, composer);
                    return unit;
                }
                // A skip still has to close the group so the composer's slot positions stay
                // aligned.
                composer.skipToGroupEnd();
                return unit;
            }
            // The changed flags are read but not used; the part always renders with
            // updateChangedFlags(1), whatever the caller passed.
            case 2: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposablePart) action).render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposableSection) action).render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    List contents = (List) action;
                    int size = contents.size();
                    for (int i = 0; i < size; i++) {
                        Function2 content = (Function2) contents.get(i);
                        // Each element becomes its own node: the compound key hash is read before
                        // the node starts and written into it through SetCompositeKeyHash.
                        int keyHash = composer.getCompoundKeyHash();
                        Function0 colorScheme = ComposeUiNode.Companion.getVirtualConstructor();
                        composer.startNode();
                        // While inserting, a new node comes from the virtual constructor; on
                        // recomposition, the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(colorScheme);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        // Content runs with changed 0 between startNode and endNode, so what it
                        // emits is placed under that node.
                        content.invoke(composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Tags 1 and 3 and any tag not listed land here and treat action as a
            // ComposableScreen.
            default: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ((ComposableScreen) action).render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
        }
    }
}
