/*
 * Two packed-state constants: a zero state and a mask with its low 50 bits set.
 */
package unnamed;

public abstract class PackedStateBits {
    public static final int zeroState = 0;
    /**
     * Math.min(0, 1023) is 0, so the shifted part adds nothing and the mask equals
     * 0x3ffffffffffff.
     */
    public static final long packedMask = ((long) Math.min(0, 1023) << 50) | 0x3ffffffffffffL;
}
