package unnamed;

/**
 * One option of a picker whose choice needs a runtime permission before it can be used: value is
 * what the screen keeps as the selection. Its only user is DispatchTask3 kind 23 (built by
 * DispatchTask3.forPermissionRequest, which nothing in the tree calls): it stores value in the
 * selection state and asks for ActionRunner2.requiredPermission().
 */
public final class PermissionOption {
    public final Object value;

    public PermissionOption(Object value) {
        this.value = value;
    }
}
