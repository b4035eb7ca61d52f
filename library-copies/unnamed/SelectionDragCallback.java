/*
 * Handles drags of a selection handle for one of two owners, chosen by the constructor: a
 * SelectionState (kind 0) or a TextFieldSelectionController (kind 1, which the default branches
 * handle). Every listener method switches on kind and casts owner to match. onStart records where
 * the drag begins and which handle is being dragged. onDrag adds each dragAmount to a running
 * distance and asks the owner to update the selection from the begin point plus that distance.
 * onEnd, onStop and, for kind 0 only, onCancel clear the dragging handle and the drag position and
 * restore the toolbar.
 */
package unnamed;

public final class SelectionDragCallback implements SelectionHandleListener {
    /**
     * 0 means owner is a SelectionState and any other value means a TextFieldSelectionController;
     * only the constructors set it.
     */
    public final byte kind;
    public final Object owner;
    /**
     * Decides, in every method, which anchor, handle position and ResolvedHandle are used.
     */
    public final boolean isStartHandle;

    public SelectionDragCallback(TextFieldSelectionController owner, boolean isStartHandle) {
        this.kind = (byte) 1;
        this.owner = owner;
        this.isStartHandle = isStartHandle;
    }

    private final void ignore() {}

    private final void ignoreUpdate(long position, SelectionAdjuster adjustment) {}

    @Override // unnamed.SelectionHandleListener
    public final void onStart() {
        ResolvedHandle endHandle = ResolvedHandle.SelectionEnd;
        ResolvedHandle startHandle = ResolvedHandle.SelectionStart;
        boolean isStartHandle = this.isStartHandle;
        switch (this.kind) {
            // Each lookup in this branch is guarded. If the handle offset, location, selectable,
            // layout coordinates or a specified handle position is missing, onStart returns
            // without touching any state.
            case 0: {
                SelectionState selectionState = (SelectionState) this.owner;
                Offset handleOffset;
                if (isStartHandle) {
                    handleOffset = (Offset) selectionState.startHandlePosition.getValue();
                } else {
                    handleOffset = (Offset) selectionState.endHandlePosition.getValue();
                }
                if (handleOffset != null) {
                    Location l = selectionState.getLocation();
                    if (l != null) {
                        Selectable selectable = selectionState.getSelectable(isStartHandle ? l.start : l.end);
                        if (selectable != null) {
                            LayoutCoordinates coordinates = selectable.getLayoutCoordinates();
                            if (coordinates != null) {
                                long handlePosition = selectable.getHandlePosition(l, isStartHandle);
                                // Continue only when the packed position is not the unspecified (NaN) marker
                                if ((0x7fffffff7fffffffL & handlePosition) != 9205357640488583168L) {
                                    long handlePosition2 = SelectionHandles.decrementPackedFloats(handlePosition);
                                    // Converts the handle position from the selectable's local
                                    // space into the selection container's coordinates before it
                                    // is stored as the current drag position.
                                    long globalHandlePosition = selectionState.getContainerCoordinates().localPositionOf(coordinates, handlePosition2);
                                    Offset globalHandlePosition2 = new Offset(globalHandlePosition);
                                    selectionState.currentDragPosition.setValue(globalHandlePosition2);
                                    ResolvedHandle resolvedHandle = isStartHandle ? startHandle : endHandle;
                                    selectionState.draggingHandle.setValue(resolvedHandle);
                                    // Hides the toolbar while the drag lasts; onEnd, onStop and
                                    // onCancel set showToolbar back to true.
                                    selectionState.showToolbar = false;
                                    selectionState.updateToolbar();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                TextFieldSelectionController textFieldSelectionController = (TextFieldSelectionController) this.owner;
                // The dragging handle is set before the null checks, so it stays set even when
                // state or its layout result is null and the rest of onStart is skipped.
                textFieldSelectionController.setDraggingHandle(isStartHandle ? startHandle : endHandle);
                long offsetDecremented = SelectionHandles.decrementPackedFloats(textFieldSelectionController.getHandlePosition(isStartHandle));
                TextFieldState2 state = textFieldSelectionController.state;
                if (state != null) {
                    TextLayout layoutResult = state.getLayoutResult();
                    if (layoutResult != null) {
                        // The handle position is passed through the text layout and stored both as
                        // the begin point of the drag and as its current position.
                        long positionInLegacyCoords = textFieldSelectionController.dragBeginPosition = layoutResult.toInnerPosition(offsetDecremented);
                        textFieldSelectionController.setCurrentDragPosition(new Offset(positionInLegacyCoords));
                        // Zeroing the accumulated distance makes the first onDrag measure from the
                        // begin point that was just stored.
                        textFieldSelectionController.dragTotalDistance = 0L;
                        textFieldSelectionController.previousRawDragOffset = -1;
                        TextFieldState2 state2 = textFieldSelectionController.state;
                        if (state2 != null) {
                            state2.handleDragActive.setValue(true);
                        }
                        // Passes false while dragging; onEnd and onStop pass true.
                        textFieldSelectionController.updateFloatingToolbar(false);
                    }
                }
                return;
            }
        }
    }

    public SelectionDragCallback(boolean isStartHandle, SelectionState selectionState) {
        this.kind = (byte) 0;
        this.isStartHandle = isStartHandle;
        this.owner = selectionState;
    }

    @Override // unnamed.SelectionHandleListener
    public final void onDrag(long dragAmount) {
        switch (this.kind) {
            case 0: {
                SelectionState selectionState = (SelectionState) this.owner;
                MutableState2 dragBeginState = selectionState.dragBeginPosition;
                MutableState2 dragDistanceState = selectionState.dragTotalDistance;
                // When there is no current selection, the drag amount is dropped and not
                // accumulated.
                if (selectionState.getSelection() != null) {
                    // Drag amounts are added to dragTotalDistance. For example, with begin
                    // (100,40) and total (0,0), a drag of (5,0) gives a total of (5,0) and a
                    // target of (105,40).
                    long packedFloats = Offset.plus(((Offset) dragDistanceState.getValue()).packedValue, dragAmount);
                    dragDistanceState.setValue(new Offset(packedFloats));
                    long dragBase = Offset.plus(((Offset) dragBeginState.getValue()).packedValue, ((Offset) dragDistanceState.getValue()).packedValue);
                    // When updateSelection returns true, the target becomes the new begin point
                    // and the distance goes back to zero, so later drags are measured from there.
                    // Otherwise the distance keeps growing.
                    if (selectionState.updateSelection(dragBase, ((Offset) selectionState.dragBeginPosition.getValue()).packedValue, this.isStartHandle, SelectionAdjusters.DRAG)) {
                        dragBeginState.setValue(new Offset(dragBase));
                        dragDistanceState.setValue(new Offset(0L));
                    }
                }
                return;
            }
            default: {
                TextFieldSelectionController controller = (TextFieldSelectionController) this.owner;
                // The distance is never rebased in this branch, so the current position is always
                // the begin point plus the total since onStart. For example, begin (10,0) with
                // drags (3,0) and (4,0) gives (17,0).
                long packedFloats2 = controller.dragTotalDistance = Offset.plus(controller.dragTotalDistance, dragAmount);
                long dragPassedSlopPosition2 = Offset.plus(controller.dragBeginPosition, packedFloats2);
                controller.setCurrentDragPosition(new Offset(dragPassedSlopPosition2));
                FieldValue fieldValue = controller.getFieldValue();
                Offset currentDragPosition = controller.getCurrentDragPosition();
                long currentPosition = currentDragPosition.packedValue;
                SelectionAdjuster adjuster = SelectionAdjusters.DRAG;
                // The selection is updated from the position just stored, using the DRAG adjuster
                // and the handle this callback was built for.
                controller.updateSelection(fieldValue, currentPosition, false, this.isStartHandle, adjuster, true);
                controller.updateFloatingToolbar(false);
                return;
            }
        }
    }

    @Override // unnamed.SelectionHandleListener
    public final void onEnd() {
        switch (this.kind) {
            case 0: {
                SelectionState selectionState = (SelectionState) this.owner;
                // Setting showToolbar back before updateToolbar lets the toolbar appear again
                // after onStart hid it.
                selectionState.showToolbar = true;
                selectionState.updateToolbar();
                selectionState.draggingHandle.setValue(null);
                selectionState.currentDragPosition.setValue(null);
                return;
            }
            default: {
                TextFieldSelectionController controller = (TextFieldSelectionController) this.owner;
                controller.setDraggingHandle(null);
                controller.setCurrentDragPosition(null);
                controller.updateFloatingToolbar(true);
                return;
            }
        }
    }

    @Override // unnamed.SelectionHandleListener
    public final void onCancel() {
        switch (this.kind) {
            case 0: {
                SelectionState selectionState = (SelectionState) this.owner;
                selectionState.showToolbar = true;
                selectionState.updateToolbar();
                selectionState.draggingHandle.setValue(null);
                selectionState.currentDragPosition.setValue(null);
                return;
            }
            // The text field owner does nothing on cancel, so its dragging handle and drag
            // position stay as onStart and onDrag left them.
            default:
                return;
        }
    }

    @Override // unnamed.SelectionHandleListener
    public final void onStop() {
        switch (this.kind) {
            case 0: {
                SelectionState selectionState = (SelectionState) this.owner;
                // Same cleanup as onEnd and onCancel for the SelectionState owner.
                selectionState.showToolbar = true;
                selectionState.updateToolbar();
                selectionState.draggingHandle.setValue(null);
                selectionState.currentDragPosition.setValue(null);
                return;
            }
            default: {
                TextFieldSelectionController controller = (TextFieldSelectionController) this.owner;
                controller.setDraggingHandle(null);
                controller.setCurrentDragPosition(null);
                controller.updateFloatingToolbar(true);
                return;
            }
        }
    }

    @Override // unnamed.SelectionHandleListener
    public final void updateHandleSelection(long position, SelectionAdjuster adjustment) {
        switch (this.kind) {
            case 0: {
                SelectionState selectionState = (SelectionState) this.owner;
                // Rebases the drag on the anchor's current handle. dragBeginPosition gets the
                // handle position in container coordinates and dragTotalDistance is set to zero,
                // so the next onDrag starts from there. The position and adjustment arguments are
                // not read.
                if (selectionState.getSelection() != null) {
                    Location start = selectionState.getLocation();
                    boolean isStartHandle = this.isStartHandle;
                    AnchorInfo anchor = isStartHandle ? start.start : start.end;
                    // The anchor's selectableId is looked up in the registrar's map. A missing
                    // entry, or a selectable without layout coordinates, is reported through
                    // Logger and AssertionHelper.fail.
                    Object registered = selectionState.registrar.selectables.get(anchor.selectableId);
                    if (registered != null) {
                        Selectable selectable = (Selectable) registered;
                        LayoutCoordinates coordinates = selectable.getLayoutCoordinates();
                        if (coordinates != null) {
                            long handlePosition = selectable.getHandlePosition(start, isStartHandle);
                            // Continue only when the packed position is not the unspecified (NaN) marker
                            if ((0x7fffffff7fffffffL & handlePosition) != 9205357640488583168L) {
                                long handlePosition2 = SelectionHandles.decrementPackedFloats(handlePosition);
                                long globalHandlePosition = selectionState.getContainerCoordinates().localPositionOf(coordinates, handlePosition2);
                                selectionState.dragBeginPosition.setValue(new Offset(globalHandlePosition));
                                selectionState.dragTotalDistance.setValue(new Offset(0L));
                            }
                        } else {
                            Logger.reportError("Current selectable should have layout coordinates.");
                            AssertionHelper.fail();
                        }
                    } else {
                        Logger.reportError("SelectionRegistrar should contain the current selection's selectableIds");
                        AssertionHelper.fail();
                    }
                }
                return;
            }
            // The text field owner ignores handle-selection updates.
            default:
                return;
        }
    }
}
