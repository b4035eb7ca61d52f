/*
 * Callback run at each beyond-bounds step of a focus search. It first checks that the owner's
 * active focus is still previousFocus. It then retries the search from currentFocus with the
 * stored flags, filter and bounding box.
 */
package unnamed;

public final class FocusTraversalPredicate extends LambdaBase implements Function {

    public final FocusTargetState previousFocus;
    public final FocusTargetState currentFocus;
    public final BoundingBox direction;
    public final int flags;
    public final FocusFilter focusFilter;

    public FocusTraversalPredicate(FocusTargetState fts, FocusTargetState destination, BoundingBox direction, final int flags, final FocusFilter filter) {
        super(1);
        this.previousFocus = fts;
        this.currentFocus = destination;
        this.direction = direction;
        this.flags = flags;
        this.focusFilter = filter;
    }

    @Override
    public final Object invoke(Object scope) {

        BeyondBoundsScope beyondBoundsScope = (BeyondBoundsScope) scope;
        FocusTargetState focusTargetState = currentFocus;
        Object focusOwner = ((OwnerView) ComposeUtils.requireOwner(focusTargetState)).getFocusOwner();
        FocusTargetState focusTargetState2 = ((FocusManager) focusOwner).activeFocusTarget();

        // Focus moved elsewhere in the meantime: stop searching
        if (previousFocus != focusTargetState2) {
            return Boolean.valueOf(true);
        } else {
            // The search starts from currentFocus, not from the active target that was just
            // compared.
            boolean moved = Futures.searchBeyondBounds(flags, focusFilter, focusTargetState, direction);
            Boolean isFocusable = Boolean.valueOf(moved);

            // Example: if focus moved, the result is true in every case. If it did not move and
            // more content is pending, the result is null. If it did not move and no more content
            // is pending, the result is false.
            if (moved || !beyondBoundsScope.hasMoreContent()) {
                return isFocusable;
            }

            return null;
        }
    }
}
