package unnamed;

/**
 * The readers AvisoAgendaHelper.parseSealedHeader uses: the handshake block a sealed header may
 * carry (HandshakeBlock.toBytes layout, Helpers.readKeyBundle) and the sender id as lower-case hex.
 */
public final class KtUtils {
    private KtUtils() {
    }

    public static HandshakeBlock readHandshakeBlock(ByteReader reader) {
        return Helpers.readKeyBundle(reader);
    }

    public static String toHex(byte[] bytes) {
        return ObjectEquality.toHex(bytes);
    }
}
