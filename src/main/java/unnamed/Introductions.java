package unnamed;

/**
 * The payload of a PRESENTACION group control (ChatEngine introducing a member through the
 * introducer): the member's 16 id bytes, then the invitation. Same layout as GroupCodec's
 * joinNameAndPayload, which the receiving side's decodeIntroduction reads.
 */
public final class Introductions {

    private Introductions() {
    }

    public static byte[] wrap(String memberId, byte[] invite) {
        return GroupCodec.joinNameAndPayload(memberId, invite);
    }
}
