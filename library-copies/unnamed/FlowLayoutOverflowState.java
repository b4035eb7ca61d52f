/*
 * Class without fields. placeIndicators sizes each optional indicator from the incoming
 * constraints: it takes a minimum intrinsic width at the cross-axis limit, then a minimum
 * intrinsic height at that width. equals, hashCode and toString describe every instance the same
 * way, as a Clip overflow with both minimums at zero.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public final void placeIndicators(Measurable expandIndicatorPlaceable, Measurable collapseIndicatorPlaceable, long constraints) {
        // The constraints are put in horizontal orientation first, so getMaxHeight reads the limit
        // that each indicator's width is asked at.
        long orientedConstraints = GeometryUtilsKt.toOrientedPadding(constraints, Orientation.Horizontal);
        if (expandIndicatorPlaceable != null) {
            int width = expandIndicatorPlaceable.minIntrinsicWidth(Constraints.getMaxHeight(orientedConstraints));
            // Height is asked at the width just found, so an indicator whose height depends on
            // width reports it for its narrowest size.
            long expandIndicatorSize = Offset.pack(width, expandIndicatorPlaceable.minIntrinsicHeight(width));
            new Offset(expandIndicatorSize);
        }
        if (collapseIndicatorPlaceable != null) {
            int width = collapseIndicatorPlaceable.minIntrinsicWidth(Constraints.getMaxHeight(orientedConstraints));
            long collapseIndicatorSize = Offset.pack(width, collapseIndicatorPlaceable.minIntrinsicHeight(width));
            new Offset(collapseIndicatorSize);
        }
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof FlowLayoutOverflowState)) {
            return false;
        }
        // Any two instances are equal because the class has no state. hashCode agrees with this by
        // returning the same value for every instance.
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = HashUtils.combine(0, ExpandMode.Clip.hashCode() * 31, 31);
        return Integer.hashCode(0) + combined;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + ExpandMode.Clip
                + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
