// Helper under the name the code uses for R8 outlines: the data-class hashCode step for a long field
// ((acc + Long.hashCode(v)) * 31, as LongHashes.combine; UiObjective) and the body of Compose's
// Updater.set for the composite key hash (as LongHashes.updateKeyHash; ContentLayoutLambda).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SharedOutlines {
    private SharedOutlines() {
    }

    public static int combine(long value, int acc, int multiplier) {
        return LongHashes.combine(value, acc, multiplier);
    }

    /** The caller has already tested inserting || stored hash != hash; stores and applies. */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeHash(int hash, Composer composer, int hash2, Function2 setter) {
        LongHashes.updateKeyHash(hash, composer, hash2, setter);
    }
}
