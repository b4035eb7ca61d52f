package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: kotlin.collections functions
 * on iterables (joinToString, collectionSizeOrDefault).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IterableUtils {

    private IterableUtils() {
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 separator ", ", bit 2 prefix "", bit 4 postfix
     * "", bit 32 transform null; limit and truncated keep their defaults (-1, "...").
     * EncryptedPdfBuilder passes 30: its own separator and transform.
     */
    public static final String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** The size of a collection, or the default for another iterable (ActionTask). */
    public static final int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
