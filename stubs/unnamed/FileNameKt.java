// Helper under the name the code uses for R8 outlines of compiler-generated and inlined library code:
// data-class hashCode steps ((acc + hash(v)) * 31), data-class toString StringBuilder chains, Kotlin
// string templates, the Compose Updater.set step for the composite key hash, and the toString of
// CameraX's EncoderImpl.InternalState after R8 unboxed that enum to an int (ordinal + 1).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FileNameKt {
    private FileNameKt() {
    }

    // ---- data-class hashCode steps: (acc + hash(value)) * multiplier ----

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** Accumulator first, then the object field (a List in MessageContent). */
    public static int hashObject(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // ---- data-class toString: new StringBuilder(a).append(b).append(c).append(d).append(e) ----

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder concat5(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** The last field and the closing text: sb.append(value).append(suffix).toString(). */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatSuffix(StringBuilder sb, Object value, String suffix) {
        return finish(sb, value, suffix);
    }

    public static String appendAndClose(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendSuffix(StringBuilder sb, int value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    // ---- string templates "$a$b" ----

    public static String concat(String a, String b) {
        return a + b;
    }

    /** "$separator$text": ItemRowContent puts "  ·  " before a marker or status text. */
    public static String h(String a, String b) {
        return a + b;
    }

    /** "$name$suffix" (a SQLite file and its -wal/-shm/-journal companions). */
    public static String resolveName(String name, String suffix) {
        return name + suffix;
    }

    /** "$name$suffix" (a ".tmp" sibling). */
    public static String withSuffix(String name, String suffix) {
        return name + suffix;
    }

    // ---- Compose: Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) ----

    /**
     * The composite-key-hash step of a layout node's update block, check included:
     * (hash, composer, setter, composer, hook) -> NodeWriter.setInt(composer, hash, setter). The
     * fifth argument (an init/reuse hook) is dropped, as NAMES.md says.
     */
    @SuppressWarnings("rawtypes")
    public static void setHash(int hash, Composer composer, Function2 setter, Composer composer2, Object hook) {
        NodeWriter.setInt(composer, hash, setter);
    }

    /** Same outline as setHash (AudioMessageContent). */
    @SuppressWarnings("rawtypes")
    public static void t(int hash, Composer composer, Function2 setter, Composer composer2, Object hook) {
        NodeWriter.setInt(composer, hash, setter);
    }

    // ---- CameraX EncoderImpl.InternalState, unboxed by R8 to ordinal + 1 ----

    private static final String[] ENCODER_STATES = {
        "CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED",
        "PENDING_RELEASE", "ERROR", "RELEASED"
    };

    /** toString() of the unboxed enum value (0 stands for null). */
    public static String describeState(int state) {
        if (state >= 1 && state <= ENCODER_STATES.length) {
            return ENCODER_STATES[state - 1];
        }
        return "null";
    }
}
