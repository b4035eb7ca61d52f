/*
 * Value holder for a permission record: version, flag bits, moderators, a signature and a v3
 * switch, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class Permissions {
    public final int version;
    public final int flags;
    public final ArrayList moderators;
    public final byte[] signature;
    public final boolean v3Enabled;

    public Permissions(int version, int flags, ArrayList moderators, byte[] signature, boolean v3Enabled) {
        this.version = version;
        this.flags = flags;
        this.moderators = moderators;
        this.signature = signature;
        this.v3Enabled = v3Enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permissions)) {
            return false;
        }
        Permissions permissions = (Permissions)obj;
        // signature goes through Intrinsics.areEqual, so two arrays compare by identity, not by
        // their bytes.
        return this.version == permissions.version && this.flags == permissions.flags && Intrinsics.areEqual(this.moderators, permissions.moderators) && Intrinsics.areEqual(this.signature, permissions.signature) && this.v3Enabled == permissions.v3Enabled;
    }

    @Override
    public final int hashCode() {
        // moderators is hashed without a null check, so it must be non-null. Fields are folded in
        // declaration order with multiplier 31.
        int n = (this.moderators.hashCode() + FileNameKt.hashInt(this.flags, Integer.hashCode(this.version) * 31, 31)) * 31;
        return Boolean.hashCode(this.v3Enabled) + Strings.hashBytes(n, 31, this.signature);
    }

    @Override
    public final String toString() {
        // The signature bytes are printed one by one through Arrays.toString, and the fields carry
        // Spanish labels.
        String string = Arrays.toString(this.signature);
        return "Permisos(version=" + this.version + ", flags=" + this.flags + ", moderadores=" + this.moderators + ", firma=" + string + ", v3=" + this.v3Enabled + ")";
    }
}
