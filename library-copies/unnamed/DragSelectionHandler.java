/*
 * Tracks one pointer as a press on this node. In the Main pass, a first down is consumed and
 * stored in activeItem, and a press starts when enabled. A later Main pass in which all changes
 * are up consumes the first change, releases the press and clicks when enabled. A change that is
 * consumed or lies outside the slop-widened bounds cancels the press. In the Final pass, a
 * consumed change other than the stored one also cancels. activeItem carries the gesture between
 * events and is cleared on each ending path, including onCancel.
 */
package unnamed;

import java.util.List;

public class DragSelectionHandler extends PressableNode {
    public PointerChange activeItem;

    @Override
    public final void onInputEvent(PointerEvent cursorEvent, PointerEventPass pass, long bounds) {
        super.onInputEvent(cursorEvent, pass, bounds);
        if (pass == PointerEventPass.Main) {
            PointerChange item = activeItem;
            if (item != null) {
                List<PointerChange> changes = cursorEvent.changes;
                int n = changes.size();
                for (int i = 0; i < n; i++) {
                    // The loop returns at the first change still down, so the release code below
                    // runs only when every change in the event went up.
                    if (!Maps.isChangedToUp(changes.get(i))) {
                        SizeProvider sizeProvider = (SizeProvider) UiUtils.readCompositionLocal(this, LocalKeys.sizeProvider);
                        long defaultSize = sizeProvider.getDefaultSize();
                        long touchSize = ComposeUtils.nodeCoordinator(this).density.toSize(defaultSize);
                        // extra slop on each side when the touch target is larger than the node
                        float horizontalAdjustment = Math.max(0.0f, Float.intBitsToFloat((int) (touchSize >> 32)) - (int) (bounds >> 32)) / 2.0f;
                        // bottom is the vertical slop: half of how far the touch height exceeds
                        // the bounds height, clamped at zero; e.g. a touch height of 48 and a
                        // bounds height of 40 gives 4 on each side.
                        float bottom = Math.max(0.0f, Float.intBitsToFloat((int) (touchSize & 0xffffffffL)) - (int) (bounds & 0xffffffffL)) / 2.0f;
                        // Packs the horizontal slop into the high 32 bits and bottom into the low
                        // 32 bits as raw float bits, the same layout touchSize is unpacked from
                        // above.
                        long adjustment = (((long) Float.floatToRawIntBits(horizontalAdjustment)) << 32) | (Float.floatToRawIntBits(bottom) & 0xffffffffL);
                        for (int l = 0, size = changes.size(); l < size; l++) {
                            PointerChange change = changes.get(l);
                            // Any consumed change, or any change outside the widened bounds, ends
                            // the gesture without a click; otherwise the press stays active until
                            // a later event.
                            if (change.isConsumed() || Maps.isOutsideBounds(change, bounds, adjustment)) {
                                activeItem = null;
                                cancelPress(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                // Only the first change is consumed, the click fires only when enabled, and
                // activeItem is cleared in both cases.
                changes.get(0).consume();
                if (enabled) {
                    releasePress(item.position, false);
                    onClick.invoke();
                }
                activeItem = null;
                return;
            }
            // With no tracked pointer, only a first down starts tracking; the change is stored
            // even when disabled, so its later up is still consumed.
            if (PointerEvents.isFirstDown(cursorEvent, true, false)) {
                PointerChange change = (PointerChange) cursorEvent.changes.get(0);
                change.consume();
                activeItem = change;
                if (enabled) {
                    startPress(change.position, false);
                    return;
                }
                return;
            }
        } else if (pass == PointerEventPass.Final) {
            PointerChange item = activeItem;
            if (item != null) {
                List<PointerChange> changes = cursorEvent.changes;
                for (int i = 0, size = changes.size(); i < size; i++) {
                    PointerChange change = changes.get(i);
                    // A consumed change that is not the tracked one cancels the press and clears
                    // activeItem.
                    if (change.isConsumed() && change != item) {
                        activeItem = null;
                        cancelPress(false);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        // Cancels only while a pointer is tracked, so a repeated onCancel does not call
        // cancelPress again.
        if (activeItem != null) {
            activeItem = null;
            cancelPress(false);
        }
    }

    public DragSelectionHandler(CoroutineScopeProvider coroutineScope, Resolver resolver, boolean enabledAtStart, boolean isImportant, String contentDesc, NodeRole role, Task task) {
        super(coroutineScope, resolver, enabledAtStart, isImportant, contentDesc, role, task);
    }
}
