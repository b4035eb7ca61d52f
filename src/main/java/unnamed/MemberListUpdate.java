package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes the members of a verified group list into group_members (ChatEngine, inside
 * runInTransaction, kind 20): each GroupMember is added or set to its state. A member without an
 * address (wide lists carry none) keeps the onion already stored; role and moderator flags are
 * left as they are. Members missing from the list are purged by the caller afterwards.
 */
public final class MemberListUpdate implements Function0<Object> {
    public final List members;
    public final ChatStore store;
    public final String groupId;
    public final byte kind;

    public MemberListUpdate(List members, ChatStore store, String groupId, byte kind) {
        this.members = members;
        this.store = store;
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        double now = System.currentTimeMillis() / 1000.0;
        for (Object o : members) {
            GroupMember member = (GroupMember) o;
            String onion = member.onion == null || member.onion.isEmpty() ? null : member.onion;
            store.db.execute("INSERT INTO group_members (group_id, peer_id, onion, estado, added_at) VALUES (?, ?, ?, ?, ?) "
                            + "ON CONFLICT(group_id, peer_id) DO UPDATE SET onion = COALESCE(excluded.onion, onion), estado = excluded.estado",
                    new Object[]{groupId, member.peerId, onion, member.status, now});
        }
        return Unit.INSTANCE;
    }
}
