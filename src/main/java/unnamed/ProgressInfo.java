package unnamed;

/**
 * What ProgressContent draws in its row: a short label (text, at 13 sp) and how many entries it
 * stands for (count, shown after the label only when above one).
 */
public final class ProgressInfo {
    public final String text;
    public final int count;

    public ProgressInfo(String text, int count) {
        this.text = text;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProgressInfo)) return false;
        ProgressInfo that = (ProgressInfo) other;
        return text.equals(that.text) && count == that.count;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + count;
    }
}
