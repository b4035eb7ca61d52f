package unnamed;

/**
 * An invitation waiting in a confirm dialog: its text (a full invitation or a link) and the
 * nickname to give the contact. ChatBackgroundTask kind 11 (its only user) hands it to GroupTask
 * kind 7, which accepts it with ChatEngine.acceptInvite.
 */
public final class InviteData {
    public final String invitation;
    public final String nickname;

    public InviteData(String invitation, String nickname) {
        this.invitation = invitation;
        this.nickname = nickname;
    }
}
