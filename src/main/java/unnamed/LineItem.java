/*
 * An immutable line holding a text and two flags, checked and done, compared by value over all
 * three; toString prints them with Spanish labels.
 */
package unnamed;

public final class LineItem {
    public final String text;
    public final boolean checked;
    public final boolean done;

    /**
     * text must not be null, since equals and hashCode call methods on it.
     */
    public LineItem(String text, boolean checked, boolean done) {
        this.text = text;
        this.checked = checked;
        this.done = done;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LineItem) {
            LineItem that = (LineItem) other;
            if (this.text.equals(that.text)) {
                return this.checked == that.checked && this.done == that.done;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines text, checked and done, the same three fields equals compares, so equal items
        // always hash alike.
        return Boolean.hashCode(this.done)
                + BuilderHelper.mix(this.text.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "Linea(texto=" + this.text + ", casilla=" + this.checked + ", hecha=" + this.done + ")";
    }
}
