// Helper under the name the code uses for the R8 outline of a data-class hashCode step,
// (acc + hash(value)) * multiplier, as in FileNameKt (RecurrenceRule, ImeOptions).
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
