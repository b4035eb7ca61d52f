package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the body of Compose's Updater.set / init steps under the short name sc2 (PageContent's
 * Layout blocks): z writes a node property, k the composite key hash, u runs the init hook.
 */
@SuppressWarnings("rawtypes")
public final class sc2 {
    private sc2() {
    }

    /** Updater.set(value, setter). */
    public static void z(Composer composer, Function2 setter, Object value) {
        NodeWriter.set(composer, setter, value);
    }

    /** Updater.set(keyHash, setCompositeKeyHash). */
    public static void k(Composer composer, int keyHash, Function2 setter) {
        NodeWriter.setInt(composer, keyHash, setter);
    }

    /** Runs the init hook on the current node. */
    public static void u(Composer composer, Function1 init) {
        NodeWriter.apply(composer, init);
    }
}
