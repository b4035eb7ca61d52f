/*
 * Serves one of two values from a Controller, chosen by mode: its current value, or the bounds of
 * the focused node under its focus target.
 */
package unnamed;

public final class ValueProvider2 implements Task {
    public final byte mode;
    public final Controller owner;

    public ValueProvider2(Controller owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Controller owner = this.owner;
        switch (mode) {
            case 0:
                // Mode 0 just reads currentValue; every other mode takes the focus branch.
                return owner.currentValue;
            default: {
                BoundingBox boundingBoxRequiredForFocusTarget = null;
                // A detached focus target, or one without focus, yields null.
                if (!((AbstractModifierNode) owner.focusTarget).node.isAttached) {
                    return null;
                }
                FocusTargetState focusTargetState = owner.focusTarget;
                FocusStatus focusStatus = focusTargetState.getFocusStatus();
                if (!focusStatus.hasFocus()) {
                    return null;
                }
                if (focusStatus.isFocused()) {
                    // When the target itself is focused, its bounds are taken with null
                    // coordinates; otherwise the target returned by f() on the focus owner is
                    // measured relative to this target's coordinates, and null is returned when
                    // there is none.
                    boundingBoxRequiredForFocusTarget = focusTargetState.boundsIn(null);
                } else {
                    FocusTargetState activeTarget = ((FocusOwner) ((ViewHost) ComposeUtils.requireOwner(focusTargetState)).getFocusOwner()).f();
                    if (activeTarget != null) {
                        boundingBoxRequiredForFocusTarget = activeTarget.boundsIn(ComposeUtils.requireCoordinates(focusTargetState));
                    }
                }
                return boundingBoxRequiredForFocusTarget;
            }
        }
    }
}
