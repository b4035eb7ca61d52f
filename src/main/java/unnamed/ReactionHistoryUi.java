/*
 * An immutable record of a peer id, a name and an emoji. equals compares all three fields,
 * hashCode mixes all three, and toString lists them. All three must be non-null, because equals
 * and hashCode call methods on them directly.
 */
package unnamed;

public final class ReactionHistoryUi {

    public final String peerId;
    public final String name;
    public final String emoji;

    public ReactionHistoryUi(String peerId, String name, String emoji) {
        this.peerId = peerId;
        this.name = name;
        this.emoji = emoji;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReactionHistoryUi)) return false;
        ReactionHistoryUi reaction = (ReactionHistoryUi) other;
        if (!this.peerId.equals(reaction.peerId)) return false;
        if (!this.name.equals(reaction.name)) return false;
        if (!this.emoji.equals(reaction.emoji)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines all three fields, so two records that are equal always hash the same.
        int code = HashCodes.combine(this.peerId.hashCode() * 31, 31, this.name);
        return this.emoji.hashCode() + code;
    }

    @Override
    public final String toString() {
        String peerId = this.peerId;
        String name = this.name;
        String emoji = this.emoji;
        return FileNameKt.concatSuffix(FileNameKt.concat5("ReaccionHistoriaUi(peerId=", peerId, ", nombre=", name, ", emoji="), emoji, ")");
    }
}
