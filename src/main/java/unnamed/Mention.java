/*
 * Value object for a mention of peerId covering the span from start for length positions, with
 * equality, hashing and a Spanish-labelled text form.
 */
package unnamed;

public final class Mention {

    public final String peerId;

    public final int start;

    public final int length;
    /** The mentioned member (peerId under the name group code uses). */
    public final String memberId;

    public Mention(String peerId, int start, int length) {
        this.peerId = peerId;
        this.start = start;
        this.length = length;
        this.memberId = peerId;
    }

    /**
     * memberId is not compared, because it always holds the same reference as peerId, so equal
     * peerIds already imply equal memberIds.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mention)) {
            return false;
        }
        Mention obj = (Mention) other;
        if (!LangUtils.areEqual(this.peerId, obj.peerId)) {
            return false;
        }
        if (this.start != obj.start) {
            return false;
        }
        if (this.length != obj.length) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the peerId hash times 31 with start through DataClassHelpers.combine and adds
        // the length hash; memberId is left out, matching equals.
        return Integer.hashCode(this.length) + DataClassHelpers.combine(this.start, this.peerId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Labels are inicio for start and longitud for length, for example Mencion(peerId=p1,
        // inicio=3, longitud=5).
        StringBuilder mentionBuilder = new StringBuilder("Mencion(peerId=");
        mentionBuilder.append(this.peerId);
        mentionBuilder.append(", inicio=");
        mentionBuilder.append(this.start);
        mentionBuilder.append(", longitud=");
        return DataClassHelpers.appendAndClose(mentionBuilder, this.length, ")");
    }

}
