package unnamed;

/** The candidate of a kind-4 group petition: its peer id and the address it is reached at (name). */
public final class InviteInfo {
    public final String peerId;
    public final String name;

    public InviteInfo(String peerId, String name) {
        this.peerId = peerId;
        this.name = name;
    }
}
