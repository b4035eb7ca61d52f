package unnamed;

import java.util.Base64;

/** Base64 codec (kn.d, standard padded alphabet), as RatchetUtils writes ratchet_state keys: a encodes, b decodes. */
public final class kd0 {
    public final String a(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public final byte[] b(String text) {
        return Base64.getDecoder().decode(text);
    }
}
