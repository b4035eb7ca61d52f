/*
 * Provides three-argument Compose lambdas, with the behaviour chosen by kind. Kind 0 receives a
 * ColumnScope, the composer and change flags; it emits nothing and only skips to the group end
 * when the composer reports it need not execute. Kind 2 returns null. Every other kind, including
 * the shared ONE instance and anything built by the long constructor, emits a single top-start box
 * layout node. The content of that node comes from a remembered mutable state that starts as null,
 * and while it is null only an empty group is opened inside the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class ComposeLambda2 implements Function3 {
    public static final ComposeLambda2 ZERO = new ComposeLambda2((byte) 0);
    /**
     * Kind 1 has no case of its own, so this instance runs the default box branch.
     */
    public static final ComposeLambda2 ONE = new ComposeLambda2((byte) 1);
    public static final ComposeLambda2 TWO = new ComposeLambda2((byte) 2);
    public final byte kind;

    /**
     * The marker is ignored; the instance always gets kind 3 and so takes the default branch.
     */
    public ComposeLambda2(long marker) {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                ColumnScope listScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // z is false only when bit 4 is set and bit 0 is clear: flags 16 gives false,
                // while 17 or 0 gives true.
                if ((flags & 0x11) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(z, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2:
                return null;
            default: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Modifier.Companion bubbleShape = Modifier.Companion;
                // Opens and closes an empty replaceable group before the state is remembered.
                composer3.startReplaceableGroup(-1218863531);
                composer3.endReplaceableGroup();
                // On first composition the slot holds Composer.Empty, so a new null state is
                // created and stored; later recompositions reuse that stored state.
                Object remembered = composer3.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer3.updateRememberedValue(remembered);
                }
                State contentState = (MutableState) remembered;
                // Top-start alignment with propagateMinConstraints false.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositeHash = composer3.getCompoundKeyHash();
                CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // The measure policy, locals, key hash and modifier setters target the current
                // node, so they must run between startReusableNode and endNode; a node is created
                // only while inserting and reused otherwise.
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(nodeFactory);
                } else {
                    composer3.useNode();
                }
                NodeWriter.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                NodeWriter.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 propertyKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is pushed to the node only when inserting or when it
                // differs from the hash remembered last time.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeHash)) {
                    composer3.updateRememberedValue(Integer.valueOf(compositeHash));
                    composer3.apply(Integer.valueOf(compositeHash), propertyKey);
                }
                NodeWriter.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier);
                Function2 content = (Function2) contentState.getValue();
                // The null and non-null branches use different group keys, so the composer treats
                // a change of content as a change of structure.
                if (content == null) {
                    composer3.startReplaceableGroup(-2101783313);
                } else {
                    composer3.startReplaceableGroup(-344894126);
                    content.invoke(composer3, 0);
                }
                composer3.endReplaceableGroup();
                composer3.endNode();
                return unit;
            }
        }
    }

    public ComposeLambda2(byte kind) {
        this.kind = kind;
    }
}
