/*
 * Holds two shared DpValue constants, each created by IconSet.of(0).
 */
package unnamed;

public abstract class ZeroConstants {
    public static final DpValue zeroFirst = IconSet.of(0);
    public static final DpValue zeroSecond = IconSet.of(0);
}
