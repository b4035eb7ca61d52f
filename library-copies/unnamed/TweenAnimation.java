/*
 * Maps elapsed time to a value between start and end through an easing curve. Elapsed time is
 * clamped to zero through the duration, turned into a fraction and passed through the easing
 * function. The result blends start and end. Velocity is a one-millisecond finite difference of
 * that same value.
 */
package unnamed;

public final class TweenAnimation implements DurationEasing {

    public final int durationSeconds;

    public final FloatFunction easing;

    public final long durationNanos;

    public final long startNanos;

    public TweenAnimation(int durationSeconds, FloatFunction easing) {
        this.durationSeconds = durationSeconds;
        this.easing = easing;
        // Computed once so every call clamps against the same bound; the stored count is
        // multiplied by 1,000,000 to give nanoseconds.
        this.durationNanos = durationSeconds * 1000000L;
        this.startNanos = 0L;
    }

    @Override
    public final float valueAtTime(long timeNanos, float start, float end, float velocity) {
        long startNanos = timeNanos - this.startNanos;
        long finalNanos = startNanos < 0 ? 0 : startNanos;
        long durationNanos = this.durationNanos;
        if (finalNanos > durationNanos) finalNanos = durationNanos;

        // A zero duration jumps straight to fraction 1 instead of dividing zero by zero. Example:
        // 300 gives 300,000,000 ns, and 150,000,000 ns elapsed gives fraction 0.5.
        float fraction = durationSeconds == 0 ? 1f : ((float) finalNanos) / durationNanos;

        float easedFraction = this.easing.apply(fraction);
        // Linear blend of the eased fraction: 0.25 with start 0 and end 100 gives 25.
        return end * easedFraction + (1.0F - easedFraction) * start;
    }

    @Override
    public final float velocityAt(long timeNanos, float start, float end, float initialVelocity) {
        long startNanos = timeNanos - this.startNanos;
        long finalNanos = startNanos < 0 ? 0 : startNanos;
        long durationNanos = this.durationNanos;
        if (finalNanos > durationNanos) finalNanos = durationNanos;
        // At the very start there is no earlier sample, so the caller's velocity comes back
        // unchanged.
        if (finalNanos == 0L) return initialVelocity;

        // Finite difference over one millisecond, scaled to units per second.
        long dt = 1000000L;
        // The earlier sample may fall before zero; valueAtTime clamps it back to zero itself.
        float previousPos = valueAtTime(finalNanos - dt, start, end, initialVelocity);
        float nextPos = valueAtTime(finalNanos, start, end, initialVelocity);
        return (nextPos - previousPos) * 1000.0F;
    }

    @Override
    public final long durationOf(float initialValue, float targetValue, float initialVelocity) {
        // The end time is startNanos plus the duration; the value and velocity arguments do not
        // affect it.
        return startNanos + this.durationNanos;
    }
}
