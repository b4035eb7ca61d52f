package unnamed;

import java.util.ArrayList;

/**
 * A signed group permission set (GroupCodec.decodePermissions, decodePermissionsWide): version,
 * permission flags, moderator peer ids, the owner's hybrid signature and whether it came in the
 * wide-group form.
 */
public final class GroupPermissions {
    public final int version;
    public final int flags;
    public final ArrayList moderators;
    public final byte[] signature;
    public final boolean wide;

    public GroupPermissions(int version, int flags, ArrayList moderators, byte[] signature, boolean wide) {
        this.version = version;
        this.flags = flags;
        this.moderators = moderators;
        this.signature = signature;
        this.wide = wide;
    }
}
