// Helper under the name the code uses for R8 outlines of compiler-generated data-class code: hashCode
// steps ((acc + hash(field)) * 31, in the argument order each outline has) and toString StringBuilder
// chains.
package unnamed;

public final class BuilderHelper {
    private BuilderHelper() {
    }

    // ---- hashCode steps, accumulator first: (acc, 31, field) ----

    public static int combine(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineString(int acc, int multiplier, String value) {
        return combine(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, String value) {
        return combine(acc, multiplier, value);
    }

    public static int hashStep(int acc, int multiplier, String value) {
        return combine(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, String value) {
        return combine(acc, multiplier, value);
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return combineBoolean(acc, multiplier, value);
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return combineBoolean(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return combineBoolean(acc, multiplier, value);
    }

    // ---- hashCode steps, field first: (field, acc, 31) ----

    public static int combineFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int combineDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int acc, int multiplier) {
        return combineDouble(value, acc, multiplier);
    }

    // ---- toString ----

    /** sb.append(a).append(b).append(c).append(d): two fields, each followed by the next label. */
    public static void appendAll(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** sb.append(value).append(close).toString(). */
    public static String appendAndBuild(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char close) {
        return appendAndBuild(sb, value, close);
    }

    /** "$prefix$value$close" (AwbMode(value=...)). */
    public static String concat(String prefix, int value, char close) {
        return prefix + value + close;
    }
}
