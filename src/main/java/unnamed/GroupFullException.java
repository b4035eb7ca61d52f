package unnamed;

import java.util.ArrayList;

/**
 * ChatEngine.prepareGroupForMembers: the group has to move to the wide format but these members
 * (rejected) have not announced support for it.
 */
public final class GroupFullException extends RuntimeException {
    public final String groupId;
    public final ArrayList rejected;

    public GroupFullException(String groupId, ArrayList rejected) {
        super("Miembros sin soporte de grupo amplio en " + groupId + ": " + rejected);
        this.groupId = groupId;
        this.rejected = rejected;
    }
}
