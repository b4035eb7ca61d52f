package unnamed;

import java.util.Objects;

/**
 * One row of the groups table (StoreQueryTask kind 1 reads it in this constructor order).
 *
 * Files read the same values under different names; each alias field holds the value of the field
 * it follows.
 */
public final class GroupRecord {
    public final String groupId;
    public final String id;
    public final String identityHash;
    /** The group's own name, as signed in its member list. */
    public final String name;
    /** The name this device gave the group; null when none. */
    public final String localName;
    public final String customName;
    /** The owner (admin) who signs the member list. */
    public final String adminPeerId;
    public final String ownerId;
    public final String owner;
    /** The owner's identity keys; null when unknown or unreadable. */
    public final PublicIdentity adminIdentity;
    public final PublicIdentity ownerKey;
    public final int listVersion;
    public final int version;
    public final int membershipVersion;
    /** The owner-signed member list as last received or published. */
    public final byte[] signedList;
    public final byte[] listKey;
    public final byte[] payload;
    public final byte[] groupKey;
    /** Whether this device is the group's admin (owner). */
    public final boolean isAdmin;
    public final boolean owned;
    public final boolean isOwner;
    public final boolean active;
    public final boolean enabled;
    public final boolean rolesEnabled;
    public final byte[] photo;
    public final long photoVersion;
    public final int rolesVersion;
    public final int moderatorsVersion;
    public final int keyVersion;
    public final byte[] signedRoles;
    public final byte[] roles;
    public final int permissionsVersion;
    /** Permission bits granted to members. */
    public final int permissionsFlags;
    public final int flags;
    public final int permissions;
    public final int memberLimit;
    public final byte[] signedPermissions;
    /** When the list was last requested from the owner, in seconds; null when never. */
    public final Double requested;
    public final Double requestedAt;
    /** "activo", "invitado" or "salido". */
    public final String state;
    public final String status;
    public final String description;
    /** Disappearing-message timer in seconds; null when off. */
    public final Integer ephemeralTtl;
    public final Integer timer;
    public final Integer accentColor;
    public final Integer timestamp;
    public final long bytesSent;
    /** Seconds since the epoch. */
    public final double createdAt;
    public final boolean expired;
    public final boolean closed;
    public final boolean hasLeft;
    public final boolean archived;
    public final boolean readOnly;
    /** List format: 2 is the compact list of up to 16 members, 3 the wide one. */
    public final int format;
    /** Id of the last message this device sent to the group; null when none. */
    public final String lastOwn;
    public final String lastOwnMessage;

    public GroupRecord(String groupId, String name, String localName, String adminPeerId, PublicIdentity adminIdentity, int listVersion, byte[] signedList, boolean isAdmin, byte[] photo,
            long photoVersion, int rolesVersion, byte[] signedRoles, int permissionsVersion, int permissionsFlags, byte[] signedPermissions,
            Double requested, String state, Integer ephemeralTtl, long bytesSent, double createdAt, boolean expired, int format, String lastOwn) {
        this.groupId = groupId;
        this.id = groupId;
        this.identityHash = groupId;
        this.name = name;
        this.localName = localName;
        this.customName = localName;
        this.adminPeerId = adminPeerId;
        this.ownerId = adminPeerId;
        this.owner = adminPeerId;
        this.adminIdentity = adminIdentity;
        this.ownerKey = adminIdentity;
        this.listVersion = listVersion;
        this.version = listVersion;
        this.membershipVersion = listVersion;
        this.signedList = signedList;
        this.listKey = signedList;
        this.payload = signedList;
        this.groupKey = signedList;
        this.isAdmin = isAdmin;
        this.owned = isAdmin;
        this.isOwner = isAdmin;
        this.active = isAdmin;
        this.enabled = isAdmin;
        this.rolesEnabled = isAdmin;
        this.photo = photo;
        this.photoVersion = photoVersion;
        this.rolesVersion = rolesVersion;
        this.moderatorsVersion = rolesVersion;
        this.keyVersion = rolesVersion;
        this.signedRoles = signedRoles;
        this.roles = signedRoles;
        this.permissionsVersion = permissionsVersion;
        this.permissionsFlags = permissionsFlags;
        this.flags = permissionsFlags;
        this.permissions = permissionsFlags;
        this.memberLimit = permissionsFlags;
        this.signedPermissions = signedPermissions;
        this.requested = requested;
        this.requestedAt = requested;
        this.state = state;
        this.status = state;
        this.description = state;
        this.ephemeralTtl = ephemeralTtl;
        this.timer = ephemeralTtl;
        this.accentColor = ephemeralTtl;
        this.timestamp = ephemeralTtl;
        this.bytesSent = bytesSent;
        this.createdAt = createdAt;
        this.expired = expired;
        this.closed = expired;
        this.hasLeft = expired;
        this.archived = expired;
        this.readOnly = expired;
        this.format = format;
        this.lastOwn = lastOwn;
        this.lastOwnMessage = lastOwn;
    }

    /** Wide groups (format 3) take up to 1024 members and use the LISTA3/ROLES3/PERMISOS3 controls. */
    public boolean isWide() {
        return this.format >= 3;
    }

    public boolean usesWideList() {
        return isWide();
    }

    public boolean usesWideFormat() {
        return isWide();
    }

    public boolean isLargeGroup() {
        return isWide();
    }

    public boolean getWideGroup() {
        return isWide();
    }

    /**
     * Group messages go out as MENSAJE2 (sender, the previous own message id, payload) rather than
     * the older MENSAJE: every stored group has formato 2 or 3 (the column's default is 2).
     */
    public boolean usesNewFormat() {
        return this.format >= 2;
    }

    public boolean isLocked() {
        return isWide();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupRecord)) {
            return false;
        }
        GroupRecord group = (GroupRecord) other;
        return groupId.equals(group.groupId) && Objects.equals(name, group.name) && Objects.equals(localName, group.localName)
                && Objects.equals(adminPeerId, group.adminPeerId) && Objects.equals(adminIdentity, group.adminIdentity)
                && listVersion == group.listVersion && signedList == group.signedList && isAdmin == group.isAdmin
                && photo == group.photo && photoVersion == group.photoVersion && rolesVersion == group.rolesVersion
                && signedRoles == group.signedRoles && permissionsVersion == group.permissionsVersion
                && permissionsFlags == group.permissionsFlags && signedPermissions == group.signedPermissions
                && Objects.equals(requested, group.requested) && Objects.equals(state, group.state)
                && Objects.equals(ephemeralTtl, group.ephemeralTtl) && bytesSent == group.bytesSent
                && Double.compare(createdAt, group.createdAt) == 0 && expired == group.expired && format == group.format
                && Objects.equals(lastOwn, group.lastOwn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, name, localName, adminPeerId, adminIdentity, listVersion, signedList, isAdmin, photo, photoVersion,
                rolesVersion, signedRoles, permissionsVersion, permissionsFlags, signedPermissions, requested, state, ephemeralTtl,
                bytesSent, createdAt, expired, format, lastOwn);
    }

    @Override
    public String toString() {
        return "GroupRecord(groupId=" + groupId + ", name=" + name + ", localName=" + localName + ", adminPeerId=" + adminPeerId
                + ", listVersion=" + listVersion + ", isAdmin=" + isAdmin + ", state=" + state + ", rolesVersion=" + rolesVersion
                + ", permissionsVersion=" + permissionsVersion + ", permissionsFlags=" + permissionsFlags + ", ephemeralTtl="
                + ephemeralTtl + ", expired=" + expired + ", format=" + format + ")";
    }
}
