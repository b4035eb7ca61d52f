package unnamed;

/** SHA-256 of the body a sealed envelope header is bound to (AvisoAgendaHelper.sealHeader; openEnvelope checks it). */
public final class Hashes {
    private Hashes() {
    }

    public static byte[] digest(byte[] data) {
        return AppUtilsKt.sha256(data);
    }
}
