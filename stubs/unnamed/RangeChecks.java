package unnamed;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the end-index check of
 * copyOfRange (ReedSolomonMatrix.invertMatrix).
 */
public final class RangeChecks {

    private RangeChecks() {
    }

    /** copyOfRange's toIndex check: "toIndex (5) is greater than size (3)." */
    public static final void checkEndIndex(int toIndex, int size) {
        if (toIndex > size) {
            Checks.indexOutOfRange("toIndex (", toIndex, ") is greater than size (", size);
        }
    }
}
