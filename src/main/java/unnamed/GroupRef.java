package unnamed;

/** The group a chat state belongs to (ChatState.group); null for a contact chat. */
public final class GroupRef {
    public final String groupId;

    public GroupRef(String groupId) {
        this.groupId = groupId;
    }
}
