package unnamed;

import java.util.Base64;
import kotlin.jvm.functions.Function1;

/**
 * Decoders of key texts in ratchet_state (RatchetUtils.deserializeRatchetState): kind 11 for
 * version 4, the Base64 serializeRatchetState writes (standard alphabet); kind 12 for versions 2 and 3, which
 * also accepts the URL-safe alphabet.
 */
public final class KeyDecoderLambda implements Function1 {
    public final byte kind;

    public KeyDecoderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        String s = (String) text;
        if (kind == 11) {
            return Base64.getDecoder().decode(s);
        }
        return (s.indexOf('-') >= 0 || s.indexOf('_') >= 0 ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(s);
    }
}
