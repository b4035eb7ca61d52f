package unnamed;

import java.util.ArrayList;

/**
 * A signed group role list (GroupCodec.decodeRoles, decodeRolesWide): version, (peer id, role)
 * pairs, the owner's hybrid signature and whether it came in the wide-group form.
 */
public final class GroupRoles {
    public final int version;
    public final ArrayList entries;
    public final byte[] signature;
    public final boolean wide;

    public GroupRoles(int version, ArrayList entries, byte[] signature, boolean wide) {
        this.version = version;
        this.entries = entries;
        this.signature = signature;
        this.wide = wide;
    }
}
