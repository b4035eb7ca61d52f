package unnamed;

/** The invitation a group introducer sends for a member (ChatEngine.presentToGroupMembers); InvitationCodec builds it. */
public final class Invites {
    private Invites() {
    }

    public static byte[] encode(String inviteId, String onionAddress, ChatState2 prekeys, byte version) {
        return InvitationCodec.buildInvitation(inviteId, onionAddress, prekeys, version);
    }
}
