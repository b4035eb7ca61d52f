package unnamed;

import kotlin.text.StringsKt;

/**
 * Adapter: Kotlin's {@code CharSequence.trim()} (kotlin.text.StringsKt.trim) under the name
 * CharSequences that ChannelTask and PayloadSender use to trim channel names, descriptions and
 * post texts.
 */
public final class CharSequences {

    private CharSequences() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
