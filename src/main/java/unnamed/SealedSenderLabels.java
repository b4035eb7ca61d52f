package unnamed;

import kotlin.text.StringsKt;

public abstract class SealedSenderLabels {
    public static final byte[] SEALED_SENDER_V1_INFO = StringsKt.encodeToByteArray("privchat-sealed-sender-v1");
    public static final byte[] SEALED_SENDER_V2_INFO = StringsKt.encodeToByteArray("privchat-sealed-sender-v2");
    public static final byte[] SOBRE_SESSION_INFO = StringsKt.encodeToByteArray("privchat-sobre-sesion-v1");
    // The name ChatEngine.openEnvelope gives the static identity-key label: the first sealed-sender label.
    public static final byte[] SEALED_SENDER_V0_INFO = SEALED_SENDER_V1_INFO;
    // The static identity-key label under the name AvisoAgendaHelper.sealPacket uses.
    public static final byte[] headerInfo = SEALED_SENDER_V0_INFO;

    /**
     * Returns SHA-256 of "privchat/v1|str|str2"; a null argument throws at getClass.
     */
    public static final byte[] deriveContextTag(String str, String str2) {
        str.getClass();
        str2.getClass();
        return AppUtilsKt.sha256(StringsKt.encodeToByteArray("privchat/v1|" + str + '|' + str2));
    }
}
