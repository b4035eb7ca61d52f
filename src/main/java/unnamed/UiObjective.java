/*
 * Immutable value holding a peer id, an address, an until timestamp in milliseconds and an
 * invitation flag, with equals, hashCode and toString over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UiObjective {
    public final String peerId;
    public final String address;
    public final long untilMs;
    public final boolean invitation;

    public UiObjective(String peerId, String address, long untilMs, boolean invitation) {
        // address must be non-null, because getClass throws NullPointerException otherwise; peerId
        // may be null.
        address.getClass();
        this.peerId = peerId;
        this.address = address;
        this.untilMs = untilMs;
        this.invitation = invitation;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference counts as equal at once; otherwise every field must match.
        if (this != o) {
            if (!(o instanceof UiObjective)) {
                return false;
            }
            UiObjective q = (UiObjective) o;
            if (!Intrinsics.areEqual(this.peerId, q.peerId) || !Intrinsics.areEqual(this.address, q.address) || this.untilMs != q.untilMs || this.invitation != q.invitation) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.peerId;
        // A null peerId contributes 0 to the hash, so hashing does not fail on it.
        int hash = BuilderHelper.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.address);
        int hash2 = SharedOutlines.combine(this.untilMs, hash, 31);
        return Boolean.hashCode(this.invitation) + hash2;
    }

    @Override
    public final String toString() {
        // The text uses fixed labels that differ from the field names, so renaming a field leaves
        // the output unchanged.
        StringBuilder startBuilder = FileNameKt.startBuilder("ObjetivoUi(peerId=", this.peerId, ", direccion=", this.address, ", hastaMs=");
        startBuilder.append(this.untilMs);
        startBuilder.append(", invitacion=");
        startBuilder.append(this.invitation);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
