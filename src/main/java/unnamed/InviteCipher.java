package unnamed;

/**
 * Builds the own invitation ChatEngine.encryptText hands out: the invite id, the onion address it
 * is fetched from and the current prekey generation, in the "PCI" format InvitationCodec writes.
 */
public final class InviteCipher {
    public static final byte[] LABEL = InvitationCodec.INVITE_MAGIC;

    private InviteCipher() {
    }

    public static byte[] encrypt(String inviteId, String onionAddress, ChatState2 prekeys, byte version) {
        return InvitationCodec.buildInvitation(inviteId, onionAddress, prekeys, version);
    }
}
