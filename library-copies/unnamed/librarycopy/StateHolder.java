package unnamed.librarycopy;

import unnamed.*;

/**
 * Mutable holder of four layout specs, a payload and a timestamp.
 *
 * Library code that the compiled app carried under the name StateHolder (Compose text layout cache: layout direction, style, font resolver, density, payload, timestamp).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class StateHolder {
    public LayoutDir primary;
    public AlignmentSpec secondary;
    public Placement tertiary;
    public DensitySpec quaternary;
    public Object payload;
    public long timestamp;
}
