package unnamed;

import kotlin.text.StringsKt;

public abstract class SealedSenderLabels {
    public static final byte[] SEALED_SENDER_V1_INFO = StringsKt.encodeToByteArray("privchat-sealed-sender-v1");
    public static final byte[] SEALED_SENDER_V2_INFO = StringsKt.encodeToByteArray("privchat-sealed-sender-v2");
    public static final byte[] SOBRE_SESSION_INFO = StringsKt.encodeToByteArray("privchat-sobre-sesion-v1");

    /**
     * Returns SHA-256 of "privchat/v1|str|str2"; a null argument throws at getClass.
     */
    public static final byte[] deriveContextTag(String str, String str2) {
        str.getClass();
        str2.getClass();
        return AppUtilsKt.sha256(StringsKt.encodeToByteArray("privchat/v1|" + str + '|' + str2));
    }
}
