/*
 * Builds an ItemRange from an item, a start, a tag and an end that may still be unset, using
 * Integer.MIN_VALUE as the unset marker that build resolves.
 */
package unnamed;

public final class MutableRange {
    public final Object item;
    public final int start;
    /**
     * The only mutable field; Integer.MIN_VALUE means the end is not known yet.
     */
    public int end;
    public final String tag;

    public MutableRange(String tag, int start, Object item, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableRange(Object item, int start, int end, int mask) {
        // Bit 4 of mask discards the given end and leaves it unset, and the tag is empty. Example:
        // mask 4 with end 9 stores Integer.MIN_VALUE.
        this("", start, item, (mask & 4) != 0 ? Integer.MIN_VALUE : end);
    }

    public final ItemRange build(int defaultEnd) {
        int resolvedEnd = this.end;
        if (resolvedEnd == Integer.MIN_VALUE) {
            // An unset end takes defaultEnd: end MIN_VALUE with build(10) gives 10, while end 7
            // with build(10) gives 7.
            resolvedEnd = defaultEnd;
        }
        // If defaultEnd is itself Integer.MIN_VALUE the end is still unset, and Checks.fail is
        // called with the message.
        if (!(resolvedEnd != Integer.MIN_VALUE)) {
            Checks.fail("Item.end should be set first");
        }
        return new ItemRange(this.tag, this.start, this.item, resolvedEnd);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) obj;
        if (!ObjectEquality.areEqual(this.item, other.item) || this.start != other.start || this.end != other.end || !ObjectEquality.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.item;
        // Combines the item (0 when null), start and end through FileNameKt.hashInt with factor 31
        // and adds the tag's hash; the tag must be non-null, since hashCode is called on it
        // directly.
        return this.tag.hashCode() + FileNameKt.hashInt(this.end, FileNameKt.hashInt(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return Strings.l(sb, this.tag, ')');
    }
}
