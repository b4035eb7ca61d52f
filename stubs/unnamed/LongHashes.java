// Helper under the name the code uses for R8 outlines of compiler-generated and inlined library code:
// data-class hashCode steps for long fields ((acc + Long.hashCode(v)) * 31), the body of Compose's
// Updater.set for the composite key hash (after the caller's own inserting/changed test), Compose
// string/spacer outlines (see ComposeOutlines), error(...)'s exception, and ordinal() of enums R8
// unboxed to ints (value = ordinal + 1, 0 = null: CameraX EncoderImpl/AudioSource states, Guava
// AbstractIterator.State).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class LongHashes {
    private LongHashes() {
    }

    // ---- hashCode steps for long fields: (field, acc, 31) ----

    public static int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    // ---- Compose: the body of Updater.set(hash, SetCompositeKeyHash) ----

    /**
     * Every caller has already tested {@code inserting || rememberedValue() != hash} itself, so this
     * must not read the slot again: it stores the hash and applies the setter.
     * (NodeWriter.setInt would repeat the test and read one slot too many.)
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateKeyHash(int hash, Composer composer, int hash2, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hash2), setter);
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int hash, Composer composer, int hash2, Function2 setter) {
        updateKeyHash(hash, composer, hash2, setter);
    }

    // ---- Compose outlines (ComposeOutlines) ----

    /** startReplaceGroup(key); stringResource(resId); endReplaceGroup(). */
    public static String j(Composer composer, int key, int resId, Composer composer2, boolean unused) {
        return ComposeOutlines.groupedString(composer, key, resId, composer2, unused);
    }

    public static String groupString(Composer composer, int key, int resId, Composer composer2, boolean unused) {
        return ComposeOutlines.groupedString(composer, key, resId, composer2, unused);
    }

    /** Closes the open node (true) or movable group (false), then a Spacer of the given height. */
    public static void y(Composer composer, boolean node, Modifier modifier, float dp, Composer composer2) {
        ComposeOutlines.endThenSpacer(composer, node, modifier, dp, composer2);
    }

    // ---- Kotlin error(message) ----

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    // ---- ordinal() of an enum R8 unboxed to an int (ordinal + 1; 0 is null) ----

    public static int stateOrdinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int stateCode(int value) {
        return stateOrdinal(value);
    }

    public static int stateOf(int value) {
        return stateOrdinal(value);
    }
}
