/*
 * Bundles thirty one-argument operations into a single Function1 type whose kind byte picks the
 * branch in invoke. The static block creates one shared instance per kind, OP_n carrying kind n
 * for n from 0 to 29, and DEFAULT aliases OP_17. Many branches only cast their argument and return
 * Unit, so their sole effect is the type check. The others read semantics values, set event keys,
 * post work to a handler, convert colours, check node state, rebuild read observation, invalidate
 * layers or update layouts.
 */
package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Library code that the compiler merged into StateOperation (Compose ui one-argument functions: focus, semantics,
 * colour conversion, layer invalidation, observer scopes, the layout node apply check). The build uses the real
 * libraries; this copy stays out of it.
 */
public final class StateOperation extends Lambda implements Function1 {
    public static final StateOperation OP_0;
    public static final StateOperation OP_1;
    public static final StateOperation OP_10;
    public static final StateOperation OP_11;
    public static final StateOperation OP_12;
    public static final StateOperation OP_13;
    public static final StateOperation OP_14;
    public static final StateOperation OP_15;
    public static final StateOperation OP_16;
    public static final StateOperation OP_17;
    public static final StateOperation OP_18;
    public static final StateOperation OP_19;
    public static final StateOperation OP_2;
    public static final StateOperation OP_20;
    public static final StateOperation OP_21;
    public static final StateOperation OP_22;
    public static final StateOperation OP_23;
    public static final StateOperation OP_24;
    public static final StateOperation OP_25;
    public static final StateOperation OP_26;
    public static final StateOperation OP_27;
    public static final StateOperation OP_28;
    public static final StateOperation OP_29;
    public static final StateOperation OP_3;
    public static final StateOperation OP_4;
    public static final StateOperation OP_5;
    public static final StateOperation OP_6;
    public static final StateOperation OP_7;
    public static final StateOperation OP_8;
    public static final StateOperation OP_9;
    /**
     * Selects the invoke branch; the public constructor accepts any byte, and values outside 0 to
     * 28 fall to the default branch.
     */
    public final byte kind;

    static {
        // Arity 1 is handed to Lambda to match Function1.
        StateOperation stateOperation = new StateOperation(1, (byte) 0);
        OP_0 = stateOperation;
        StateOperation stateOperation2 = new StateOperation(1, (byte) 1);
        OP_1 = stateOperation2;
        StateOperation stateOperation3 = new StateOperation(1, (byte) 2);
        OP_2 = stateOperation3;
        StateOperation stateOperation4 = new StateOperation(1, (byte) 3);
        OP_3 = stateOperation4;
        StateOperation stateOperation5 = new StateOperation(1, (byte) 4);
        OP_4 = stateOperation5;
        StateOperation stateOperation6 = new StateOperation(1, (byte) 5);
        OP_5 = stateOperation6;
        StateOperation stateOperation7 = new StateOperation(1, (byte) 6);
        OP_6 = stateOperation7;
        StateOperation stateOperation8 = new StateOperation(1, (byte) 7);
        OP_7 = stateOperation8;
        StateOperation stateOperation9 = new StateOperation(1, (byte) 8);
        OP_8 = stateOperation9;
        StateOperation stateOperation10 = new StateOperation(1, (byte) 9);
        OP_9 = stateOperation10;
        StateOperation stateOperation11 = new StateOperation(1, (byte) 10);
        OP_10 = stateOperation11;
        StateOperation stateOperation12 = new StateOperation(1, (byte) 11);
        OP_11 = stateOperation12;
        StateOperation stateOperation13 = new StateOperation(1, (byte) 12);
        OP_12 = stateOperation13;
        StateOperation stateOperation14 = new StateOperation(1, (byte) 13);
        OP_13 = stateOperation14;
        StateOperation stateOperation15 = new StateOperation(1, (byte) 14);
        OP_14 = stateOperation15;
        StateOperation stateOperation16 = new StateOperation(1, (byte) 15);
        OP_15 = stateOperation16;
        StateOperation stateOperation17 = new StateOperation(1, (byte) 16);
        OP_16 = stateOperation17;
        StateOperation stateOperation18 = new StateOperation(1, (byte) 17);
        OP_17 = stateOperation18;
        StateOperation stateOperation19 = new StateOperation(1, (byte) 18);
        OP_18 = stateOperation19;
        StateOperation stateOperation20 = new StateOperation(1, (byte) 19);
        OP_19 = stateOperation20;
        StateOperation stateOperation21 = new StateOperation(1, (byte) 20);
        OP_20 = stateOperation21;
        StateOperation stateOperation22 = new StateOperation(1, (byte) 21);
        OP_21 = stateOperation22;
        StateOperation stateOperation23 = new StateOperation(1, (byte) 22);
        OP_22 = stateOperation23;
        StateOperation stateOperation24 = new StateOperation(1, (byte) 23);
        OP_23 = stateOperation24;
        StateOperation stateOperation25 = new StateOperation(1, (byte) 24);
        OP_24 = stateOperation25;
        StateOperation stateOperation26 = new StateOperation(1, (byte) 25);
        OP_25 = stateOperation26;
        StateOperation stateOperation27 = new StateOperation(1, (byte) 26);
        OP_26 = stateOperation27;
        StateOperation stateOperation28 = new StateOperation(1, (byte) 27);
        OP_27 = stateOperation28;
        StateOperation stateOperation29 = new StateOperation(1, (byte) 28);
        OP_28 = stateOperation29;
        StateOperation stateOperation30 = new StateOperation(1, (byte) 29);
        OP_29 = stateOperation30;
    }

    /**
     * Tokens.shadowStyle: kind 17, the check a layout node's apply step runs ("Apply is called on
     * deactivated node"). Compose 1.8's Layout block has no such step, so the node writers skip it.
     */
    public static final StateOperation DEFAULT = OP_17;

    public StateOperation(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FocusTargetState focusTargetState = (FocusTargetState) arg;
                // Kind 0 accepts any FocusTargetState and always answers true.
                return Boolean.TRUE;
            case 1:
                // Kinds 1 and 3 are identical: they return whatever the node's config values hold
                // under queryKey.
                NodeConfig config = ((SemanticNode) arg).getConfig();
                LogTag key = LogTagKeys.queryKey;
                return config.values.get(key);
            case 2:
                ComposerSnapshot snapshot = (ComposerSnapshot) arg;
                // Kind 2 reads configurationLocal and drops the value, then returns the Resources
                // of the context taken from contextLocal; a non-Context value there throws
                // ClassCastException.
                CompositionLocal configurationLocal = AndroidLocals.configurationLocal;
                KeyEventUtils.readLocal(snapshot, configurationLocal);
                return ((Context) KeyEventUtils.readLocal(snapshot, AndroidLocals.contextLocal)).getResources();
            case 3:
                NodeConfig config2 = ((SemanticNode) arg).getConfig();
                LogTag key3 = LogTagKeys.queryKey;
                return config2.values.get(key3);
            case 4:
                ViewEvent event = (ViewEvent) arg;
                // Kinds 4 and 7 differ only in the key: each stores Unit on the event, under
                // firstEventKey or secondEventKey.
                PropertyRef[] properties = LogTagProperties.properties;
                LogTag eventKey = LogTagKeys.firstEventKey;
                event.set(eventKey, unit);
                return unit;
            // Kinds 5 and 16 unbox the argument as a long and discard it, so a non-Number fails
            // with ClassCastException and null with NullPointerException.
            case 5:
                ((Number) arg).longValue();
                return unit;
            case 6:
                // Kinds 6, 8, 10, 11, 12, 19, 20, 23, 24 and 25 only cast the argument and return
                // Unit; kinds 19 and 20 also read its values field, so a null argument fails
                // there.
                LayoutWriter writer = (LayoutWriter) arg;
                return unit;
            case 7:
                ViewEvent event2 = (ViewEvent) arg;
                PropertyRef[] properties2 = LogTagProperties.properties;
                LogTag eventKey2 = LogTagKeys.secondEventKey;
                event2.set(eventKey2, unit);
                return unit;
            case 8:
                LayoutWriter writer2 = (LayoutWriter) arg;
                return unit;
            case 9:
                HostView host = (HostView) arg;
                // Kind 9 defers work: it posts a TaggedRunnable of kind 4 wrapping the host's
                // callback onto the host's handler and returns at once.
                Handler handler = host.getHandler();
                HostCallback callback = host.callback;
                handler.post(new TaggedRunnable(callback, (byte) 4));
                return unit;
            case 10:
                LayoutWriter writer3 = (LayoutWriter) arg;
                return unit;
            case 11:
                ViewEvent event3 = (ViewEvent) arg;
                return unit;
            case 12:
                View view = (View) arg;
                return unit;
            case 13:
                // Kinds 13 and 14 return the Boolean argument unchanged; the unboxing call rejects
                // null with NullPointerException.
                Boolean bool = (Boolean) arg;
                bool.booleanValue();
                return bool;
            case 14:
                Boolean bool2 = (Boolean) arg;
                bool2.booleanValue();
                return bool2;
            case 15:
                // Kind 15 converts the colour into ColorSpaceList.targetSpace before reading
                // components, and the result puts alpha first: red 1, green 0, blue 0 and alpha
                // 0.5 yield (0.5, 1, 0, 0).
                long converted = Color.convert(((Color) arg).value, ColorSpaceList.targetSpace);
                float red = Color.red(converted);
                float green = Color.green(converted);
                float blue = Color.blue(converted);
                float alpha = Color.alpha(converted);
                return new Vector4(alpha, red, green, blue);
            case 16:
                ((Number) arg).longValue();
                return unit;
            case 17:
                Defaults2 current = (Defaults2) arg;
                // Kind 17 passes any argument that is not a LayoutTreeNode and any LayoutTreeNode
                // that is not deactivated; for a deactivated node it calls AssertionHelper.fail
                // with the node and message and returns null instead of Unit.
                LayoutTreeNode treeNode = current instanceof LayoutTreeNode ? (LayoutTreeNode) current : null;
                if (treeNode != null && treeNode.isDeactivated) {
                    AssertionHelper.fail(current, "Apply is called on deactivated node ");
                    return null;
                }
                return unit;
            case 18:
                // Kind 18 answers true for every part except ComposedPart instances.
                return Boolean.valueOf(!(((ModifierPart) arg) instanceof ComposedPart));
            case 19:
                float[] values = ((FloatMatrix) arg).values;
                return unit;
            case 20:
                float[] values2 = ((FloatMatrix) arg).values;
                return unit;
            case 21:
                // Kind 21 delegates to ValueMapper.map; kind 22 ignores the saved state and always
                // returns Transitions.NONE.
                return ValueMapper.map(arg);
            case 22:
                SavedState savedState = (SavedState) arg;
                return Transitions.NONE;
            case 23:
                CanvasScope scope = (CanvasScope) arg;
                return unit;
            case 24:
                CanvasScope scope2 = (CanvasScope) arg;
                return unit;
            case 25:
                GraphicsLayerHelper layer = (GraphicsLayerHelper) arg;
                return unit;
            case 26:
                ObservedNode node = (ObservedNode) arg;
                // Kind 26 acts only on an attached node whose densityScope is not released;
                // otherwise it returns Unit with no change.
                if (node.isAttached()) {
                    DensityScope densityScope = node.densityScope;
                    if (!densityScope.isReleased) {
                        Function block = node.blockSource.currentBlock();
                        ScopeSet readScopes = densityScope.readScopes;
                        // With a null block, every scope recorded in readScopes is cleared and the
                        // set emptied; with a block, reads are observed again for node and the
                        // block is stored on densityScope.
                        if (block == null) {
                            if (readScopes != null) {
                                Object[] elements = readScopes.elements;
                                long[] metadata = readScopes.metadata;
                                // Each long in metadata holds eight one-byte slot markers;
                                // lastIndex is the last group scanned, and with a single long it
                                // is -1, so the loop is skipped and only clear runs.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    // Walk the metadata groups and clear every occupied slot
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        // A group is examined unless the masked test equals the
                                        // constant on the right; within it, each byte below 128
                                        // marks an occupied slot whose element sits at index i * 8
                                        // + j.
                                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every group before lastIndex and 7
                                            // for lastIndex itself: with lastIndex 2, i = 0 gives
                                            // ~(-2) = 1, shifted to 0, so 8; i = 2 gives ~0 = -1,
                                            // shifted to 1, so 7.
                                            int count = 8 - (~(i - lastIndex) >>> 31);
                                            for (int j = 0; j < count; j++) {
                                                if ((0xffL & slot) < 128L) {
                                                    densityScope.clearScope((ReadScope) elements[(i << 3) + j]);
                                                }
                                                // Shifting by 8 brings the next slot's byte into the
                                                // low bits.
                                                slot >>= 8;
                                            }
                                            // Only the final group has fewer than 8 slots, so the
                                            // scan stops there.
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                readScopes.clear();
                            }
                        } else {
                            // block is assigned after observeReads returns, so if observeReads
                            // throws, the scope keeps its previous block.
                            densityScope.observeReads(node, 9223372034707292159L, 0L);
                            densityScope.block = block;
                        }
                    }
                }
                return unit;
            case 27:
                LayerHandle layerHandle = ((PointerInputScope) arg).layerHandle;
                // Kind 27 invalidates the scope's layer only when one is present; a null
                // layerHandle is a no-op.
                if (layerHandle != null) {
                    ((InvalidatableLayer) layerHandle).invalidate();
                }
                return unit;
            case 28:
                PointerInputScope layout = (PointerInputScope) arg;
                LayoutTreeNode layoutNode = layout.node;
                // Kind 28 updates the layout only while it is attached; any Throwable from
                // isAttached or update is first passed to the node's reportError.
                try {
                    if (layout.isAttached()) {
                        layout.update(true);
                    }
                    return unit;
                } catch (Throwable error) {
                    layoutNode.reportError(error);
                    throw null;
                }
            default:
                // The default branch, reached by kind 29, refreshes the node's target only when
                // the node is attached.
                AttachableNode node2 = (AttachableNode) arg;
                if (node2.isAttached()) {
                    node2.target.refresh();
                }
                return unit;
        }
    }
}
