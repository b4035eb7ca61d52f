// Helper under the name the code uses for R8 outlines of compiler-generated data-class code
// (hashCode step and toString tail), as in Mention.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
