package unnamed;

/**
 * A group as ComposeContentLambda kind 18 shows it in a row: avatar (id, name, picture), name,
 * and "n de m miembros" while the group is "activo" and not full, otherwise its state.
 */
public final class Group {
    public final String id;
    public final String name;
    public final byte[] avatar;
    public final int memberCount;
    /** "activo" or another state (GroupRecord's states). */
    public final String status;
    /** The most members the group takes. */
    public final int maxMembers;

    public Group(String id, String name, byte[] avatar, int memberCount, String status, int maxMembers) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.memberCount = memberCount;
        this.status = status;
        this.maxMembers = maxMembers;
    }

    public int capacity() {
        return maxMembers;
    }

    /** The state line ("Estado: %1$s"). */
    public String summary() {
        return status;
    }
}
