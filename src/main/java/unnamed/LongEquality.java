/*
 * A static helper that compares two longs with primitive equality.
 */
package unnamed;

public abstract class LongEquality implements Comparable {
    public static final boolean equalLongs(long j, long j2) {
        return j == j2;
    }
}
