/*
 * Lays out a text field row from measurables told apart by their unwrapped values "leadingIcon",
 * "label" and "trailingIcon". measure finds and measures both optional icons first, because their
 * widths decide the space given to the label. It then reports the summed width and the tallest
 * height, and leaves placement to TextFieldPlacement. The intrinsic queries match this
 * side-by-side arrangement: widths add up across all children, and heights take the largest child,
 * or 0 for an empty list.
 */
package unnamed;

import java.util.List;

public final class TextFieldMeasurePolicy implements MeasurePolicy {
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        Integer integer;
        // An empty list leaves integer null, which the end of the method turns into 0. For
        // example, children reporting 20, 48 and 24 give 48.
        if (measurables.isEmpty()) {
            integer = null;
        } else {
            integer = ((Measurable) measurables.get(0)).maxIntrinsicHeight(width);
            int size = measurables.size();
            int index = 1;
            int lastIndex = size - 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((Measurable) measurables.get(index)).maxIntrinsicHeight(width);
                    // Only a strictly larger value replaces the current maximum, so on ties the
                    // first child's value is kept.
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int size = measurables.size();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            // Children sit side by side, so their widths add up. Icons of 24 and a label of 100
            // give 24 + 100 + 24 = 148.
            sum += ((Measurable) measurables.get(i)).maxIntrinsicWidth(height);
        }
        return sum;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int size = measurables.size();
        int i = 0;
        Object leadingCandidate;
        while (true) {
            if (i >= size) {
                leadingCandidate = null;
                break;
            }
            leadingCandidate = measurables.get(i);
            // Picks the first measurable whose unwrapped value equals "leadingIcon". With no match
            // the loop ends with null, and the icon counts as 0 wide and 0 tall.
            if (ObjectEquality.areEqual(UiUtils.unwrapValue((Measurable) leadingCandidate), "leadingIcon")) {
                break;
            }
            i++;
        }
        Measurable leadingMeasurable = (Measurable) leadingCandidate;
        Placeable leadingPlaceable;
        if (leadingMeasurable != null) {
            // Icons are measured before the label because their widths are needed to build the
            // label's constraints below.
            leadingPlaceable = leadingMeasurable.measure(Constraints.copy(constraints, 0, 0, 0, 0, 10));
        } else {
            leadingPlaceable = null;
        }
        int leadingWidth;
        if (leadingPlaceable != null) {
            leadingWidth = leadingPlaceable.width;
        } else {
            leadingWidth = 0;
        }
        int leadingHeight;
        if (leadingPlaceable != null) {
            leadingHeight = leadingPlaceable.height;
        } else {
            leadingHeight = 0;
        }
        int size1 = measurables.size();
        int i1 = 0;
        Object trailingCandidate;
        while (true) {
            if (i1 >= size1) {
                trailingCandidate = null;
                break;
            }
            trailingCandidate = measurables.get(i1);
            // Same search as for the leading icon, matching "trailingIcon" instead. Without a
            // match, width and height both stay 0.
            if (ObjectEquality.areEqual(UiUtils.unwrapValue((Measurable) trailingCandidate), "trailingIcon")) {
                break;
            }
            i1++;
        }
        Measurable trailingMeasurable = (Measurable) trailingCandidate;
        Placeable trailingPlaceable;
        if (trailingMeasurable != null) {
            trailingPlaceable = trailingMeasurable.measure(Constraints.copy(constraints, 0, 0, 0, 0, 10));
        } else {
            trailingPlaceable = null;
        }
        int trailingWidth;
        if (trailingPlaceable != null) {
            trailingWidth = trailingPlaceable.width;
        } else {
            trailingWidth = 0;
        }
        int trailingHeight;
        if (trailingPlaceable != null) {
            trailingHeight = trailingPlaceable.height;
        } else {
            trailingHeight = 0;
        }
        int size2 = measurables.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Measurable measurable = (Measurable) measurables.get(i2);
            // Only the first measurable whose value is "label" is measured, and the method returns
            // from inside the loop.
            if (ObjectEquality.areEqual(UiUtils.unwrapValue(measurable), "label")) {
                // the label gets the width left over by both icons
                Placeable labelPlaceable = measurable.measure(
                        ConstraintUtils.offset(-(leadingWidth + trailingWidth), 0, 2, constraints));
                // Icons 24 and 24 wide around a label measured at 200 give a total width of 248.
                int width = labelPlaceable.width + leadingWidth + trailingWidth;
                // The row takes the tallest of the three parts, with a missing icon counting as 0.
                // Icons of 24 and a label of 56 give 56.
                int height = Math.max(leadingHeight, Math.max(labelPlaceable.height, trailingHeight));
                // The placeables are passed on with their widths and heights plus the overall
                // height, so the later placement step has every size it needs.
                TextFieldPlacement placement = new TextFieldPlacement(leadingPlaceable, leadingHeight, height,
                        labelPlaceable, leadingWidth, trailingPlaceable, trailingHeight);
                return scope.layout(width, height, EmptyMap.INSTANCE, placement);
            }
        }
        // Reached only when no measurable's value is "label", for example when the list is empty.
        ErrorHelper.noSuchElement("Collection contains no element matching the predicate.");
        AssertionHelper.unreachable();
        return null;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        Integer integer;
        // Same maximum search as maxIntrinsicHeight, asking each child for its minimum intrinsic
        // height instead. An empty list gives 0.
        if (measurables.isEmpty()) {
            integer = null;
        } else {
            integer = ((Measurable) measurables.get(0)).minIntrinsicHeight(width);
            int size = measurables.size();
            int index = 1;
            int lastIndex = size - 1;
            if (1 <= lastIndex) {
                while (true) {
                    Integer candidate = ((Measurable) measurables.get(index)).minIntrinsicHeight(width);
                    if (candidate.compareTo(integer) > 0) {
                        integer = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int size = measurables.size();
        int sum = 0;
        for (int i = 0; i < size; i++) {
            // Minimum widths add up across all children, as in maxIntrinsicWidth.
            sum += ((Measurable) measurables.get(i)).minIntrinsicWidth(height);
        }
        return sum;
    }
}
