package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A group's member list signed by its admin, as GroupCodec encodes, decodes, signs and verifies
 * it: version, group name, members (GroupMember), the ML-DSA signature and whether it is the wide
 * (v3) form, whose signature does not cover member addresses.
 *
 * <p>Files read the same values under different names; each alias field holds the value of the
 * field it follows (name = groupName).
 */
public final class SignedGroupList {
    public final int version;
    public final String groupName;
    public final String name;
    public final List members;
    public final byte[] signature;
    public final boolean wide;

    public SignedGroupList(int version, String groupName, List members, byte[] signature, boolean wide) {
        this.version = version;
        this.groupName = groupName;
        this.name = groupName;
        this.members = members;
        this.signature = signature;
        this.wide = wide;
    }

    /** Whether peerId is one of the listed members. */
    public final boolean contains(String peerId) {
        for (Object member : members) {
            if (member instanceof GroupMember && Objects.equals(((GroupMember) member).peerId, peerId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedGroupList)) {
            return false;
        }
        SignedGroupList l = (SignedGroupList) other;
        return version == l.version && Objects.equals(groupName, l.groupName) && Objects.equals(members, l.members)
                && Arrays.equals(signature, l.signature) && wide == l.wide;
    }

    @Override
    public int hashCode() {
        return (((version * 31 + Objects.hashCode(groupName)) * 31 + Objects.hashCode(members)) * 31 + Arrays.hashCode(signature)) * 31 + (wide ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SignedGroupList(version=" + version + ", groupName=" + groupName + ", members=" + members + ", signature="
                + Arrays.toString(signature) + ", wide=" + wide + ")";
    }
}
