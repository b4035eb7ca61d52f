/*
 * Interface whose a wraps itself in an xn1, and whose interpolate returns velocityAt at the time
 * durationOf computes for the same three floats.
 */
package unnamed;

public interface DurationEasing extends xf {
    @Override
    default x94 a(f64 vectorConverter) {
        return new xn1(this);
    }

    default float interpolate(float f, float f2, float f3) {
        return velocityAt(durationOf(f, f2, f3), f, f2, f3);
    }

    float valueAtTime(long j, float f, float f2, float f3);

    float velocityAt(long j, float f, float f2, float f3);

    long durationOf(float f, float f2, float f3);
}
