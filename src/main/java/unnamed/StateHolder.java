package unnamed;

/**
 * Mutable holder of four layout specs, a payload and a timestamp.
 */
public final class StateHolder {
    public LayoutDir primary;
    public AlignmentSpec secondary;
    public Placement tertiary;
    public DensitySpec quaternary;
    public Object payload;
    public long timestamp;
}
