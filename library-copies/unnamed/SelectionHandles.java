package unnamed;

public abstract class SelectionHandles {
    public static final LogTag TAG = new LogTag("SelectionHandleInfo");

    // Resta 1 al float de los 32 bits bajos y deja igual el de los 32 bits altos.
    public static final long decrementPackedFloats(long packed) {
        // Both halves are read as floats, not ints. For example, a low half of 2.5f becomes 1.5f,
        // and the high half keeps its bits.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) - 1.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32))) << 32);
    }
}
