/*
 * Measures a child and clamps the reported height to the incoming maximum, leaving placement to a
 * PlacementBlock that receives this modifier, the child and the clamped height. Equality and
 * hashing cover all four fields, so modifiers built from equivalent inputs compare equal.
 */
package unnamed;

public final class ScrollLayoutModifier implements MeasuringModifier {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final TransformedValue transformedText;
    public final Task textLayoutResultProvider;

    public ScrollLayoutModifier(ScrollerState scrollerPosition, int cursorOffset, TransformedValue transformedText, Task textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Element placeable = measurable.measure(Math.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A child 500 pixels tall under a maximum height of 200 reports 200; one 120 tall reports
        // 120. The child's width is reported unchanged.
        int minHeight = java.lang.Math.min(placeable.height, Math.maxHeight(constraints));
        MeasureResult layout = measureScope.layout(placeable.width, minHeight, EmptyAlignmentLines.INSTANCE, new PlacementBlock(this, placeable, minHeight, (byte) 4));
        return layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollLayoutModifier)) {
            return false;
        }
        ScrollLayoutModifier scrollLayoutModifier = (ScrollLayoutModifier) other;
        // scrollerPosition is compared by identity, the other three fields by value.
        if (this.scrollerPosition != scrollLayoutModifier.scrollerPosition) {
            return false;
        }
        if (this.cursorOffset == scrollLayoutModifier.cursorOffset && this.transformedText.equals(scrollLayoutModifier.transformedText) && ObjectEquality.areEqual(this.textLayoutResultProvider, scrollLayoutModifier.textLayoutResultProvider)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in the same order equals checks them, each step scaled by
        // 31.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + FileNameKt.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
