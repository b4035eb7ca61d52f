/*
 * Insets source that subtracts the right operand's inset from the left's on each side and clamps
 * negatives to zero. The left and right sides pass the layout direction to both operands.
 * Equality, hashing and text go by the two operands in order.
 */
package unnamed;

public final class NonNegativeDifference implements InsetsSource {
    public final InsetsSource left;
    public final InsetsSource right;

    public NonNegativeDifference(InsetsSource left, InsetsSource right) {
        this.left = left;
        this.right = right;
    }

    @Override // unnamed.InsetsSource
    public final int getTop(ScreenDensity density) {
        // Example: a left top of 24 and a right top of 30 give -6, returned as 0; 24 and 10 give
        // 14.
        int top = this.left.getTop(density) - this.right.getTop(density);
        if (top < 0) {
            return 0;
        }
        return top;
    }

    @Override // unnamed.InsetsSource
    public final int getBottom(ScreenDensity density) {
        int bottom = this.left.getBottom(density) - this.right.getBottom(density);
        if (bottom < 0) {
            return 0;
        }
        return bottom;
    }

    @Override // unnamed.InsetsSource
    public final int getLeft(ScreenDensity density, LayoutDirection layoutDirection) {
        int leftInset = this.left.getLeft(density, layoutDirection) - this.right.getLeft(density, layoutDirection);
        if (leftInset < 0) {
            return 0;
        }
        return leftInset;
    }

    @Override // unnamed.InsetsSource
    public final int getRight(ScreenDensity density, LayoutDirection layoutDirection) {
        int rightInset = this.left.getRight(density, layoutDirection) - this.right.getRight(density, layoutDirection);
        if (rightInset < 0) {
            return 0;
        }
        return rightInset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NonNegativeDifference) && ObjectEquality.areEqual(((NonNegativeDifference) obj).left, this.left) && ObjectEquality.areEqual(((NonNegativeDifference) obj).right, this.right);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters: a - b and b - a are unequal and usually hash apart, since 31 weights only
        // the left operand.
        return this.right.hashCode() + (this.left.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as (a - b) using each operand's toString.
        return "(" + this.left + " - " + this.right + ')';
    }
}
