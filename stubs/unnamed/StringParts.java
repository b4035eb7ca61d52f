package unnamed;

import kotlin.text.StringsKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: String.take, length first:
 * clip(4, id) is the first 4 chars of id.
 */
public final class StringParts {

    private StringParts() {
    }

    public static final String clip(int n, String s) {
        return StringsKt.take(s, n);
    }
}
