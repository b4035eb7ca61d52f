/*
 * Immutable snapshot of one group for the UI. The constructor stores each argument in a primary
 * field and again in alias fields that different screens read under their own names, so each alias
 * always holds the same value or reference as its primary field. The helper methods derive member
 * counts, write access and permission checks from the members list and the flags. equals, hashCode
 * and toString use only the primary fields, so the aliases and pendingRequest never affect
 * comparison or printing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GroupUi {

    public final String groupId;
    public final boolean expired;

    public final String name;

    public final String officialName;
    public final boolean isAdmin;

    public final String state;

    public final String adminPeerId;

    public final String adminName;

    /**
     * Kept by reference. hashCode and toString use the array's contents, while equals goes through
     * Intrinsics.areEqual.
     */
    public final byte[] photo;
    public final int pending;
    public final boolean readOnly;
    public final boolean inList;

    /**
     * Holds GroupMember items. The counting methods cast each element, so any other type in the
     * list fails there with ClassCastException.
     */
    public final ArrayList members;

    public final String lastMessage;
    public final int unread;

    /**
     * May be null, and a null value hashes as 0.
     */
    public final Integer ephemeralTtl;

    public final String background;
    public final long bytesSent;
    public final boolean isModerator;
    /**
     * Bit mask of restrictions: hasPermission treats a set bit as a restriction on ordinary
     * members.
     */
    public final int permissions;
    public final int unreadMentions;
    public final int connected;
    public final int gaps;
    public final boolean large;

    /**
     * The same values under the short names the group member list (ComposableLambda kind 6) reads:
     * b = expired, e = isAdmin, f = state, m = members, r = bytesSent, s = isModerator.
     */
    public final boolean b;
    public final boolean e;
    public final String f;
    public final ArrayList m;
    public final long r;
    public final boolean s;

    /**
     * The same values under the names the group chat screen (ChatComponents.showGroupChat) reads:
     * id = groupId, status = state, unreadCount = unread, memberLimit = permissions (the engine
     * passes the group's member limit in that position).
     */
    public final String id;
    public final String status;
    public final int unreadCount;
    public final int memberLimit;

    /**
     * The same values under the names the group chat body (MemberStatusScreen) reads, by the
     * position ChatEngine fills (its group list): locked = large (the engine's group.isLocked()),
     * muted = readOnly (the engine's "we are muted in this group"), confirmed = inList (the
     * engine's "owned, or we are an active member"), inviterName = adminName (the owner's name),
     * tag = groupId (the list's test tag).
     */
    public final boolean locked;
    public final String tag;
    public final String inviterName;
    public final boolean confirmed;
    public final boolean muted;
    /** The same values under the names the group chat row (StoryItemContent) reads: admin = isAdmin, moderator = isModerator. */
    public final boolean admin;
    public final boolean moderator;
    /**
     * The group's last failed action, which MemberStatusScreen shows as the error banner
     * (chat_error_banner). The engine reports no failed group action yet, so it stays null.
     */
    public final Object pendingRequest = null;

    /**
     * equals, hashCode, isActiveAndListed and the counting methods dereference groupId,
     * officialName, state, adminPeerId and members without null checks, so these must be non-null.
     * adminName, photo, lastMessage, ephemeralTtl and background are null-checked. members and
     * photo are stored as the given references.
     */
    public GroupUi(final String groupId, final boolean expired, final String name, final String officialName, final boolean isAdmin, final String state, final String adminPeerId, final String adminName, final byte[] photo, final int pending, final boolean readOnly, final boolean inList, final ArrayList members, final String lastMessage, final int unread, final Integer ephemeralTtl, final String background, final long bytesSent, final boolean isModerator, final int permissions, final int unreadMentions, final int connected, final int gaps, final boolean large) {
        this.groupId = groupId;
        this.expired = expired;
        this.name = name;
        this.officialName = officialName;
        this.isAdmin = isAdmin;
        this.state = state;
        this.adminPeerId = adminPeerId;
        this.adminName = adminName;
        this.photo = photo;
        this.pending = pending;
        this.readOnly = readOnly;
        this.inList = inList;
        this.members = members;
        this.lastMessage = lastMessage;
        this.unread = unread;
        this.ephemeralTtl = ephemeralTtl;
        this.background = background;
        this.bytesSent = bytesSent;
        this.isModerator = isModerator;
        this.permissions = permissions;
        this.unreadMentions = unreadMentions;
        this.connected = connected;
        this.gaps = gaps;
        this.large = large;
        // The aliases take the same arguments as their primary fields. members and m are one list,
        // so any change to that list shows through both.
        this.b = expired;
        this.e = isAdmin;
        this.f = state;
        this.m = members;
        this.r = bytesSent;
        this.s = isModerator;
        this.id = groupId;
        this.status = state;
        this.unreadCount = unread;
        this.memberLimit = permissions;
        this.locked = large;
        this.tag = groupId;
        this.inviterName = adminName;
        this.confirmed = inList;
        this.admin = isAdmin;
        this.moderator = isModerator;
        this.muted = readOnly;
    }

    /** countActive() under the short name the group member list reads it by. */
    public final int c() {
        return countActive();
    }

    /** The member count the invite banner shows (MemberStatusScreen): countActive(). */
    public final int inviteId() {
        return countActive();
    }

    /**
     * Whether the input area is shown at all (MemberStatusScreen): we belong to the group (inList,
     * the engine's "owned, or an active member"). The muted flag and hasPermission(1) then decide
     * between the input and their notices.
     */
    public final boolean canWrite() {
        return this.inList;
    }

    /**
     * Admins and moderators always pass. Anyone else passes only if none of the asked bits is set
     * in permissions. With permissions 5 (binary 101), hasPermission(1) computes 5 & 1 = 1 and
     * returns false, while hasPermission(2) computes 0 and returns true. A permission of 0 always
     * passes.
     */
    public final boolean hasPermission(final int permission) {
        return this.isAdmin || this.isModerator || (this.permissions & permission) == 0;
    }

    /**
     * Counts members whose status is exactly "activo" and whose key is non-null. Three active
     * members, one of them with a null key, give 2. An empty list returns 0 without looping.
     */
    public final int countActiveWithKey() {
        if (this.members.isEmpty()) {
            return 0;
        }
        final ArrayList members = this.members;
        final int size = members.size();
        int i = 0;
        int count = 0;
        while (i < size) {
            final GroupMember member = (GroupMember)members.get(i);
            ++i;
            // next starts as the old count, so a member failing either test leaves count
            // unchanged.
            int next = count;
            if (Intrinsics.areEqual(member.status, "activo")) {
                next = count;
                if (member.key != null) {
                    // Incrementing past Integer.MAX_VALUE wraps to a negative value. That is taken
                    // as overflow and handed to throwCountOverflow, so a wrong count is not
                    // returned.
                    if ((next = count + 1) < 0) {
                        AppUtilsKt2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            count = next;
        }
        return count;
    }

   /**
    * Counts members whose status is exactly "activo", whatever their key. Its result is therefore
    * never below countActiveWithKey for the same list, and c() and inviteId() both return it.
    */
   public final int countActive() {
       if (this.members.isEmpty()) {
           return 0;
       }
       ArrayList members = this.members;
       int size = members.size();
       int count = 0;

       for (int i = 0; i < size; i++) {
           GroupMember member = (GroupMember)members.get(i);

           // areEqual handles null, so a member with a null status is simply not counted.
           if (Intrinsics.areEqual(member.status, "activo")) {
               count++;

               if (count < 0) {
                   AppUtilsKt2.throwCountOverflow();
                   throw null;
               }
           }
       }

       return count;
   }

    public final boolean isActiveAndListed() {
        // Case-sensitive match on state. state must be non-null here, unlike a member's status
        // above.
        return this.state.equals("activo") && this.inList;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupUi)) {
            return false;
        }
        final GroupUi groupUi = (GroupUi)o;
        // Compares the primary fields only. The aliases and pendingRequest are left out because
        // they mirror these fields or are always null. photo goes through Intrinsics.areEqual,
        // which compares arrays by identity, so two arrays with equal bytes compare unequal.
        return this.groupId.equals(groupUi.groupId) && this.expired == groupUi.expired && Intrinsics.areEqual(this.name, groupUi.name) && this.officialName.equals(groupUi.officialName) && this.isAdmin == groupUi.isAdmin && this.state.equals(groupUi.state) && this.adminPeerId.equals(groupUi.adminPeerId) && Intrinsics.areEqual(this.adminName, groupUi.adminName) && Intrinsics.areEqual(this.photo, groupUi.photo) && this.pending == groupUi.pending && this.readOnly == groupUi.readOnly && this.inList == groupUi.inList && this.members.equals(groupUi.members) && Intrinsics.areEqual(this.lastMessage, groupUi.lastMessage) && this.unread == groupUi.unread && Intrinsics.areEqual(this.ephemeralTtl, groupUi.ephemeralTtl) && Intrinsics.areEqual(this.background, groupUi.background) && this.bytesSent == groupUi.bytesSent && this.isModerator == groupUi.isModerator && this.permissions == groupUi.permissions && this.unreadMentions == groupUi.unreadMentions && this.connected == groupUi.connected && this.gaps == groupUi.gaps && this.large == groupUi.large;
    }

    @Override
    public final int hashCode() {
        // Folds the primary fields in declaration order with multiplier 31, using the same fields
        // equals compares. A field added to one of the two methods must also be added to the
        // other, so that equal objects keep hashing alike.
        final int result = BuilderHelper.hashString(BuilderHelper.hashString(BuilderHelper.hashBoolean(BuilderHelper.hashString(BuilderHelper.hashString(BuilderHelper.hashBoolean(this.groupId.hashCode() * 31, 31, this.expired), 31, this.name), 31, this.officialName), 31, this.isAdmin), 31, this.state), 31, this.adminPeerId);
        final String adminName = this.adminName;
        int adminNameHash;
        // Each nullable field contributes 0 when null, and photo is hashed by content through
        // Arrays.hashCode.
        if (adminName == null) {
            adminNameHash = 0;
        }
        else {
            adminNameHash = adminName.hashCode();
        }
        final byte[] photo = this.photo;
        int photoHash;
        if (photo == null) {
            photoHash = 0;
        }
        else {
            photoHash = Arrays.hashCode(photo);
        }
        final String lastMessage = this.lastMessage;
        int lastMessageHash;
        if (lastMessage == null) {
            lastMessageHash = 0;
        }
        else {
            lastMessageHash = lastMessage.hashCode();
        }
        // Continues the chain through pending, readOnly, inList, members, lastMessage and unread.
        // Each step multiplies the running value by 31 before adding the next field.
        final int partial = FileNameKt.hashInt(this.unread, (lastMessageHash + (this.members.hashCode() + BuilderHelper.hashBoolean(BuilderHelper.hashBoolean(FileNameKt.hashInt(this.pending, (photoHash + (result + adminNameHash) * 31) * 31, 31), 31, this.readOnly), 31, this.inList)) * 31) * 31, 31);
        final Integer ephemeralTtl = this.ephemeralTtl;
        int ephemeralTtlHash;
        if (ephemeralTtl == null) {
            ephemeralTtlHash = 0;
        }
        else {
            ephemeralTtlHash = ephemeralTtl.hashCode();
        }
        final String background = this.background;
        int backgroundHash;
        if (background == null) {
            backgroundHash = 0;
        }
        else {
            backgroundHash = background.hashCode();
        }
        // The last steps fold in bytesSent, isModerator, permissions, unreadMentions, connected
        // and gaps. The hash of large is then added without a further multiply.
        return Boolean.hashCode(this.large) + FileNameKt.hashInt(this.gaps, FileNameKt.hashInt(this.connected, FileNameKt.hashInt(this.unreadMentions, FileNameKt.hashInt(this.permissions, BuilderHelper.hashBoolean(LongHashes.hashLong(this.bytesSent, (backgroundHash + (ephemeralTtlHash + partial) * 31) * 31, 31), 31, this.isModerator), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the primary fields under Spanish labels after the prefix GrupoUi(. photo is
        // written as its list of bytes, and the alias fields are not printed.
        final String arrays = Arrays.toString(this.photo);
        final StringBuilder sb = new StringBuilder("GrupoUi(groupId=");
        sb.append(this.groupId);
        sb.append(", caducado=");
        sb.append(this.expired);
        sb.append(", nombre=");
        BuilderHelper.appendAll(sb, this.name, ", nombreOficial=", this.officialName, ", soyAdmin=");
        sb.append(this.isAdmin);
        sb.append(", estado=");
        sb.append(this.state);
        sb.append(", adminPeerId=");
        BuilderHelper.appendAll(sb, this.adminPeerId, ", adminNombre=", this.adminName, ", foto=");
        sb.append(arrays);
        sb.append(", pendientes=");
        sb.append(this.pending);
        sb.append(", soloLectura=");
        sb.append(this.readOnly);
        sb.append(", enLista=");
        sb.append(this.inList);
        sb.append(", miembros=");
        sb.append(this.members);
        sb.append(", lastMessage=");
        sb.append(this.lastMessage);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", ephemeralTtl=");
        sb.append(this.ephemeralTtl);
        sb.append(", fondo=");
        sb.append(this.background);
        sb.append(", bytesEnviados=");
        sb.append(this.bytesSent);
        sb.append(", soyModerador=");
        sb.append(this.isModerator);
        sb.append(", permisos=");
        sb.append(this.permissions);
        sb.append(", mencionesSinLeer=");
        sb.append(this.unreadMentions);
        sb.append(", conectados=");
        sb.append(this.connected);
        sb.append(", huecos=");
        sb.append(this.gaps);
        sb.append(", grande=");
        sb.append(this.large);
        sb.append(")");
        return sb.toString();
    }
}
