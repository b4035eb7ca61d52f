/*
 * Wraps a peer id as a value object. Equality and hash code depend only on that id, so instances
 * with equal ids are interchangeable as set elements or map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPeer implements PeerIdentity {
    public final String peerId;

    public VerifyPeer(String str) {
        // Calling getClass throws NullPointerException for a null id, so peerId is never null.
        str.getClass();
        this.peerId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerifyPeer)) {
            return false;
        }
        VerifyPeer verifyPeer = (VerifyPeer) other;
        if (!Intrinsics.areEqual(this.peerId, verifyPeer.peerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.peerId.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Verify(peerId=", this.peerId, ")");
    }
}
