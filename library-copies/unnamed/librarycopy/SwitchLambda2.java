package unnamed.librarycopy;

import unnamed.*;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Library code that the compiler merged into SwitchLambda2 (Compose ui exit transition, focus, IME, popup,
 * layout invalidation and input connection tasks; Compose runtime ManagedValuesStore). The build uses the
 * real libraries; this copy stays out of it.
 */
public final class SwitchLambda2 extends Lambda implements Function0 {
    private final byte kind;
    private final Object target;

    public SwitchLambda2(int kind, Object target) {
        super(0);
        this.kind = (byte) kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return invokeLibraryKinds();
    }

    public final Object invokeLibraryKinds() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        LayoutNodeCoordinates noCoordinates = null;
        boolean falseResult = false;
        switch (kind) {
            case 0:
                ObjectEquality.reset(((ScopeHolder) target).scope, null);
                return unit;
            case 2:
                {
                    ExitTransition exitTransition = (ExitTransition) target;
                    Object current = exitTransition.getCurrent();
                    TransitionPhase postExit = TransitionPhase.PostExit;
                    // True only when the current phase and the state flow both report PostExit.
                    return current == postExit && exitTransition.stateFlow.getValue() == postExit ? true : falseResult;
                }
            case 3:
                return (BoundingBox) target;
            case 4:
                {
                    ((FocusTargetState) target).commit();
                    return unit;
                }
            case 5:
                {
                    // Looks up the input method service from the context of the source's view.
                    Object systemService = ((View) ((DataSource) target).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
            case 6:
                {
                    OwnerState owner = ((LayoutNodeHolder) target).owner;
                    // The owner is marked dirty first. Then any pending message is flagged as
                    // cancelled.
                    owner.flags.dirty = true;
                    MessageHeader pending = owner.pending;
                    if (pending != null) {
                        pending.cancelled = true;
                    }
                    return unit;
                }
            case 7:
                {
                    ModifierNodeHolder holder = (ModifierNodeHolder) target;
                    // The job is cancelled only once activeFlow reports false. A null job is
                    // skipped.
                    if (!(Boolean) holder.activeFlow.getValue()) {
                        CancellableJob job = holder.job;
                        if (job != null) {
                            job.cancel();
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    SlotTable slotTable = (SlotTable) ((ManagedStoreHolder) target).store.table;
                    // Nothing happens while the table has pending work. Entering a second time
                    // warns, but still clears the table and marks it dirty.
                    if (!slotTable.hasPending) {
                        if (slotTable.dirty) {
                            Diagnostics.warn("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        slotTable.clear();
                        slotTable.dirty = true;
                    }
                    return unit;
                }
            case 9:
                return ((StateHolder) target).value;
            case 10:
                return ((ValueHolder) target).resolve();
            case 11:
                {
                    PopupState popupState = (PopupState) target;
                    LayoutNodeCoordinates coordinates = PopupState.layoutOf(popupState);
                    // True only when the popup's coordinates exist and are attached, and its
                    // content size is known.
                    return (coordinates != null && coordinates.isAttached() ? coordinates : noCoordinates) != null
                            && popupState.getPopupContentSize_bOM6tXw() != null ? true : falseResult;
                }
            case 12:
                {
                    PositionedDispatch dispatch = (PositionedDispatch) target;
                    dispatch.pending = null;
                    // The trace section is closed in finally, so it stays balanced even if
                    // dispatch throws.
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatch.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return unit;
                }
            case 13:
                {
                    WrappedMap map = ((NodeSource) target).get();
                    LayoutNodeHolder node = map.node;
                    int childCount = ((NodeVector) ((InstanceReference) node.getRoot()).nodeList).size;
                    // The scan runs only when the map's count differs from the root's child count.
                    if (map.count != childCount) {
                        ScatterTable table = map.table;
                        Object[] values = table.values;
                        long[] metadata = table.metadata;
                        // With fewer than two metadata words, lastGroup is negative and the scan
                        // is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // each metadata word covers eight slots; a byte below 0x80 marks a filled slot
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group before the last scans 8 slots; the last scans 7.
                                    // For example, with lastGroup 3, groups 0 to 2 give 8 and
                                    // group 3 gives 8 - 1 = 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A filled slot maps to values[group * 8 + slot]. For
                                        // example, group 2, slot 3 is index 19.
                                        if ((0xffL & word) < 128L) {
                                            ((ModifierNodeHolder) values[(group << 3) + slot]).invalidated = true;
                                        }
                                        // Shifts the next slot's byte into the low eight bits.
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Lookahead nodes are remeasured unless a measure is already pending.
                        // Other nodes are relaid out unless already invalidated.
                        if (node.lookahead != null) {
                            if (!node.owner.measurePending) {
                                LayoutNodeHolder.requestRemeasure(node, false, 7);
                            }
                        } else if (!node.isInvalidated()) {
                            LayoutNodeHolder.requestRelayout(node, false, 7);
                        }
                    }
                    return unit;
                }
            case 14:
                // A new connection is made on each call, with fullEditor set to false.
                return new BaseInputConnection(((TextInputSession) target).view, false);
            default:
                ((StateOwner) target).flow.setValue(unit);
                return unit;
        }
    }
}
