/*
 * Padding values held in a mutable state that starts as zero padding on all four sides. Each
 * calculate method reads the state's current value and forwards the query to it, so replacing the
 * value changes every later answer. A value that is not a ModifierScope fails with
 * ClassCastException.
 */
package unnamed;

public final class PaddingValuesHolder implements ModifierScope {
    public final MutableState2 stateHolder;

    public PaddingValuesHolder() {
        this.stateHolder = NodeWriter.createState(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));
    }

    @Override
    public final float calculateBottomPadding() {
        return ((ModifierScope) stateHolder.getValue()).calculateBottomPadding();
    }

    @Override
    public final float calculateLeftPadding(LayoutDir layoutDirection) {
        return ((ModifierScope) stateHolder.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public final float calculateRightPadding(LayoutDir layoutDirection) {
        return ((ModifierScope) stateHolder.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override
    public final float calculateTopPadding() {
        return ((ModifierScope) stateHolder.getValue()).calculateTopPadding();
    }
}
