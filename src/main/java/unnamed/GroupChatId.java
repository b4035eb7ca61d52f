/*
 * A chat target identified by a group id string, with value equality on that string. The
 * constructor rejects null through getClass(), which throws NullPointerException, so hashCode can
 * call groupId.hashCode() without a null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatId implements ChatTarget {
    public final String groupId;

    public GroupChatId(String str) {
        str.getClass();
        this.groupId = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupChatId)) {
            return false;
        }
        GroupChatId groupChatId = (GroupChatId) other;
        if (!Intrinsics.areEqual(this.groupId, groupChatId.groupId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.groupId.hashCode();
    }

    public final String toString() {
        // For id abc this renders GrupoChat(groupId=abc).
        return Strings.concat("GrupoChat(groupId=", this.groupId, ")");
    }
}
