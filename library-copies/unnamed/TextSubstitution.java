/*
 * Holds original text, its substitution, a flag for which of the two is shown and a cached
 * ChatDraft. equals and hashCode both use all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public String substitutionText;
    public boolean isShowingSubstitution;
    public ChatDraft layoutCache;

    public TextSubstitution(
            String originalText,
            String substitutionText
    ) {
        this.originalText = originalText;
        this.substitutionText = substitutionText;
        // Starts with the original shown and no cached draft.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution other = (TextSubstitution) o;
        if (!ObjectEquality.equal(this.originalText, other.originalText)) {
            return false;
        }
        if (!ObjectEquality.equal(this.substitutionText, other.substitutionText)) {
            return false;
        }
        if (this.isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        if (!ObjectEquality.equal(this.layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains HashUtils.combine with multiplier 31 over originalText, substitutionText
        // and the flag, then adds layoutCache's hash, or 0 when it is null.
        int hash = HashUtils.combine(
                HashUtils.combine(
                        this.originalText.hashCode() * 31, 31, this.substitutionText
                ),
                31,
                this.isShowingSubstitution
        );
        ChatDraft draft = this.layoutCache;
        return hash + (draft == null ? 0 : draft.hashCode());
    }

    @Override
    public final String toString() {
        // Only layoutCache and the flag are printed; neither text appears.
        return "TextSubstitution(layoutCache="
                + this.layoutCache + ", isShowingSubstitution="
                + this.isShowingSubstitution + ")";
    }
}
