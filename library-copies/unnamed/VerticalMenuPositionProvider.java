/*
 * Computes the menu's top y so that a point on the menu, chosen by menuAlignment, meets a point on
 * the anchor chosen by anchorAlignment, then shifts by offset. Equality and hashing use the two
 * alignments and the offset.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements VerticalPositionRule {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalMenuPositionProvider(VerticalBias verticalBias, VerticalBias verticalBias2, int i) {
        this.menuAlignment = verticalBias;
        this.anchorAlignment = verticalBias2;
        this.offset = i;
    }

    @Override
    public final int position(IntBounds anchorBounds, long windowSize, int menuHeight) {
        int alignToOffset = this.anchorAlignment.alignToOffset(0, anchorBounds.getHeight());
        // Example: anchor top 100, anchor point 20 below it, menu point 0 and offset 8 give 100 +
        // 20 - 0 + 8 = 128.
        return anchorBounds.top + alignToOffset - this.menuAlignment.alignToOffset(0, menuHeight) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalMenuPositionProvider) {
            VerticalMenuPositionProvider verticalMenuPositionProvider = (VerticalMenuPositionProvider) obj;
            if (this.menuAlignment.equals(verticalMenuPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalMenuPositionProvider.anchorAlignment) && this.offset == verticalMenuPositionProvider.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two bias floats and the offset with multiplier 31.
        return Integer.hashCode(this.offset) + (((Float.hashCode(this.menuAlignment.bias) * 31) + Float.hashCode(this.anchorAlignment.bias)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return Action.appendIntAndClose(sb, this.offset, ')');
    }
}
