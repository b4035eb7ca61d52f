/*
 * Builds one LineInfo per item index for a lazy list measure pass. The constructor fixes the
 * layout parameters that every item shares. createItem then adds the item's key and content type
 * from state, placeables measured through measurementScope, and a trailing spacing chosen per
 * item.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasurer extends LazyItemBase {
    public final boolean reverseLayout;
    public final int lastIndex;
    public final long cachedConstraints;
    public final LazyLookaheadScope scope;
    public final int spacing;
    public final VerticalBias arrangement;
    public final CrossAlignment alignment;
    public final int crossAxisSize;
    public final int crossAxisPosition;
    public final long constraints;
    public final ActionHolder itemProvider;
    public final ItemState state;
    public final LazyLookaheadScope measurementScope;

    public LazyItemMeasurer(long rawConstraints, boolean reverse, ItemState state, LazyLookaheadScope scope, int lastIndex, int spacing, CrossAlignment alignment, VerticalBias arrangement, int crossAxisSize, int crossAxisPosition, long constraints, ActionHolder itemProvider) {
        super((byte) 2);
        this.reverseLayout = reverse;
        this.scope = scope;
        this.lastIndex = lastIndex;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.crossAxisSize = crossAxisSize;
        this.crossAxisPosition = crossAxisPosition;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.state = state;
        // measurementScope is the same object as scope: createItem measures through one and reads
        // the layout direction from the other.
        this.measurementScope = scope;
        // With reverse true, the width limit comes from rawConstraints and the height is
        // Integer.MAX_VALUE; with reverse false, the width is Integer.MAX_VALUE and the height
        // limit comes from rawConstraints.
        this.cachedConstraints = ConstraintsFactory.create(reverse ? ConstraintBits.maxWidth(rawConstraints) : Integer.MAX_VALUE, !reverse ? ConstraintBits.maxHeight(rawConstraints) : Integer.MAX_VALUE, 5);
    }

    public final LineInfo createItem(int index, long offset) {
        ItemState state = this.state;
        Object key = state.key(index);
        Object contentType = state.provider.contentType(index);
        List placeables = measurePlaceables(this.measurementScope, index, offset);
        // The item at lastIndex - 1 gets no trailing spacing; for example, with lastIndex 10,
        // index 9 gets 0 and index 8 gets spacing.
        int n = index == this.lastIndex + -1 ? 0 : this.spacing;
        LayoutDir layoutDirection = this.scope.density.getLayoutDirection();
        return new LineInfo(index, placeables, this.reverseLayout, this.alignment, this.arrangement, layoutDirection, this.crossAxisSize, this.crossAxisPosition, n, this.constraints, key, contentType, this.itemProvider.itemSpec, offset);
    }

}
