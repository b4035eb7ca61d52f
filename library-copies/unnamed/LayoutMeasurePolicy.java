/*
 * Measures its children and reports a size plus a placement step, with the behavior picked by
 * kind. Kind 0 takes the full maximum constraints and hands every child to one placement action.
 * Any other kind looks for the child whose unwrapped value equals "text", measures only that
 * child, and sizes the layout from it. Its first and last line positions go to the placement step.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy {

    public final byte kind;
    public final Callback owner;

    public LayoutMeasurePolicy(Callback owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        byte kind = this.kind;
        AppUtilsKt3 emptyLines = AppUtilsKt3.EmptyAlignmentLines;
        switch (kind) {
            case 0:
                // Kind 0 ignores the children's own sizes: the layout always takes the maximum
                // width and height that the packed constraints allow.
                return measureScope.layout(ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), emptyLines, new PlacementAction(measurables, this, (byte) 27));
            default: {
                Placeable placeable;
                // Without an owner no child is measured, so placeable stays null and the size
                // falls back to width 0 and the minimum height.
                if ((Function2) this.owner != null) {
                    int size = measurables.size();
                    int i = 0;
                    while (true) {
                        // The end of the list was reached with no "text" child, so the failure
                        // helpers run before any size is reported.
                        if (i >= size) {
                            Exceptions.noSuchElement("Collection contains no element matching the predicate.");
                            Failures.fail();
                            return null;
                        }
                        Measurable measurable = (Measurable) measurables.get(i);
                        if (ObjectEquality.areEqual(UiUtils.unwrapValue(measurable), "text")) {
                            placeable = measurable.measure(ConstraintValues.copy(constraints, 0, 0, 0, 0, 11));
                            // Only the first matching child is measured; any later child with the
                            // same value is ignored.
                            break;
                        }
                        i++;
                    }
                } else {
                    placeable = null;
                }
                int width = Math.max(placeable != null ? placeable.width : 0, 0);
                int minHeight = measureScope.roundToInt(LayoutKeys.minHeight);
                int contentHeight = 0 + (placeable != null ? placeable.height : 0);
                // Vertical padding is added to the content height, and the minimum height acts as
                // a floor. Example: minHeight 48, padding 16, content 20 gives max(48, 36) = 48;
                // content 40 gives 56.
                int height = Math.max(minHeight, measureScope.roundToInt(LayoutKeys.verticalPadding) + contentHeight);
                // Both line positions stay null when no child was measured, so the placement step
                // gets no baselines.
                Integer firstLine = placeable != null ? Integer.valueOf(placeable.getLine(LoaderSpecs.PRIMARY_SPEC)) : null;
                Integer lastLine = placeable != null ? Integer.valueOf(placeable.getLine(LoaderSpecs.SECONDARY_SPEC)) : null;
                return measureScope.layout(width, height, emptyLines, new LinePlacement(placeable, null, measureScope, width, height, firstLine, lastLine));
            }
        }
    }
}
