package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the Updater steps of an inlined Layout block (Updater.set, JVM name set-impl, which Java
 * cannot call) under the name ComposerSnapshot2 that UiUtils uses. Hands on to NodeWriter; a
 * MeasurePolicyHolder is unwrapped to its real MeasurePolicy first.
 */
@SuppressWarnings("rawtypes")
public final class ComposerSnapshot2 {
    private ComposerSnapshot2() {
    }

    /** Updater.set(value, setter): writes the property when inserting or when the value changed. */
    public static void updateNode(Composer composer, Function2 setter, Object value) {
        Object used = value instanceof MeasurePolicyHolder ? ((MeasurePolicyHolder) value).measurePolicy() : value;
        NodeWriter.set(composer, setter, used);
    }

    /** The composite-key-hash step: Updater.set(hash, SetCompositeKeyHash). */
    public static void updateKeyHash(Composer composer, int hash, Function2 setter) {
        NodeWriter.setInt(composer, hash, setter);
    }

    /** The attach step of older Layout blocks: Compose 1.8 has none (see NodeHook). */
    public static void runHook(Composer composer, NodeHook hook) {
    }
}
