/*
 * Holds fixed ripple alpha levels with no fields, so every RippleAlpha equals every other.
 * hashCode folds the four constants into one fixed value, and toString prints them.
 */
package unnamed;

public final class RippleAlpha {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds 0.16, 0.1 and 0.08 through HashCodes.combine with 31, then adds the hash of 0.1,
        // so every instance gets the same result.
        int result = HashCodes.combine(0.08F, HashCodes.combine(0.1F, Float.hashCode(0.16F) * 31, 31), 31);
        return Float.hashCode(0.1F) + result;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
