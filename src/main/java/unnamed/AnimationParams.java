/*
 * Immutable triple of a ratio, a count and an index.
 */
package unnamed;

public final class AnimationParams {
    public final int count;
    public final double ratio;
    public final int index;

    /**
     * The constructor takes ratio first, unlike the field order.
     */
    public AnimationParams(double ratio, int count, int index) {
        this.count = count;
        this.ratio = ratio;
        this.index = index;
    }
}
