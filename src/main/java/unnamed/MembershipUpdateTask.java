/*
 * Runs a deferred membership action on a group, chosen by the kind byte. Kind 0 asks the engine to
 * set a member's role. Kind 1 changes the moderator flag in the store directly, and any other kind
 * sends a join request. The kind 1 path finds the group and the matching active member, writes the
 * new flag under the store lock, and sets role 0 when moderator is granted to a role-1 member. It
 * then refreshes the group, reloads conversations and posts a dispatch task.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MembershipUpdateTask implements Function0 {
    public final byte kind;

    public final ChatEngine repository;

    public final GroupUi member;

    public final String peerId;

    public final boolean moderator;

    public MembershipUpdateTask(ChatEngine repository, GroupUi member, String peerId, boolean moderator, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.member = member;
        this.peerId = peerId;
        this.moderator = moderator;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The boolean becomes 0 or 1 so it can be compared with the member's flag and bound as the
        // SQL parameter.
        int moderatorFlag = this.moderator ? 1 : 0;
        String peerId = this.peerId;
        GroupUi member = this.member;
        ChatEngine repository = this.repository;
        switch (kind) {
            case 0: {
                repository.setMemberRole(member.groupId, peerId, moderatorFlag != 0);
                return unit;
            }
            case 1: {
                String groupId = member.groupId;
                ChatStore store = repository.store;
                SqlDatabase db = store.db;
                DbLock lock = store.lock;
                GroupRecord group = store.findGroup(groupId);
                // Only an active group may change the moderator flag of another active member.
                if (group != null && group.enabled && group.status.equals("activo") && !peerId.equals(repository.identity.getPeerId())) {
                    Iterator iterator = store.getMembers(groupId).iterator();
                    GroupMember target = null;
                    while (iterator.hasNext()) {
                        GroupMember candidate = (GroupMember) iterator.next();
                        // Peer ids are compared with ByteArrayUtils.areEqual and the first active
                        // match is taken; inactive rows with the same id are passed over.
                        if (ByteArrayUtils.areEqual(candidate.peerId, peerId) && candidate.status.equals("activo")) {
                            target = candidate;
                            break;
                        }
                    }
                    // With no active match, or with the flag already at the requested value,
                    // nothing is written and no refresh happens.
                    if (target == null || (target.moderator ? 1 : 0) == moderatorFlag) {
                        return unit;
                    }
                    // Each statement takes and releases the lock on its own, and the finally block
                    // releases it even when execute throws.
                    lock.acquire();
                    try {
                        db.execute("UPDATE group_members SET moderador = ? WHERE group_id = ? AND peer_id = ?",
                                new Object[]{moderatorFlag, groupId, peerId});
                    } finally {
                        lock.release();
                    }
                    // Granting moderator to a member whose role is 1 also sets the role to 0 and
                    // then calls resignGroupPermissions for the group.
                    if (moderatorFlag != 0 && target.role == 1) {
                        lock.acquire();
                        try {
                            db.execute("UPDATE group_members SET rol = ? WHERE group_id = ? AND peer_id = ?",
                                    new Object[]{0, groupId, peerId});
                        } finally {
                            lock.release();
                        }
                        repository.resignGroupPermissions(groupId);
                    }
                    // The refresh, the reload and the posted DispatchTask run only after a write,
                    // so they always follow a changed row.
                    repository.refreshGroup(groupId, null);
                    repository.loadConversations();
                    repository.dispatcher.post(new DispatchTask(repository, (byte) 10));
                    return unit;
                }
                return unit;
            }
            default: {
                // Kinds other than 0 and 1 reach here; the flag picks request code 2 when true and
                // 3 when false.
                repository.requestJoin(member.groupId, moderatorFlag != 0 ? 2 : 3, peerId);
                return unit;
            }
        }
    }
}
