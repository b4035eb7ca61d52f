package unnamed;

/** The sealed-sender header functions under the name ChatEngine.openEnvelope calls them by. */
public final class SealedHeaders {
    private SealedHeaders() {
    }

    public static byte[] openAeadPacket(byte[] key, byte[] aad, byte[] packet) {
        return AvisoAgendaHelper.openAeadPacket(key, aad, packet);
    }

    public static SealedHeader parseSealedHeader(byte[] header, byte[] packet) {
        return AvisoAgendaHelper.parseSealedHeader(header, packet);
    }
}
