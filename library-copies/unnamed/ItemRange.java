/*
 * Immutable value that pairs an arbitrary item with an integer span from start to end and a string
 * tag. Equality covers all four fields. Construction rejects spans whose start exceeds end, and
 * copy derives a new range from an old one under a bit mask.
 */
package unnamed;

public final class ItemRange {
    public final String tag;
    public final int start;
    public final int end;
    public final Object item;

    /**
     * The tag defaults to the empty string; note that the four-argument constructor puts item
     * between start and end.
     */
    public ItemRange(Object item, int start, int end) {
        this("", start, item, end);
    }

    public ItemRange(String tag, int start, Object item, int end) {
        super();
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal start and end pass, so an empty span such as 5..5 is allowed, while 6..5 goes to
        // Requirements.fail.
        if(start > end) {
            Requirements.fail("Reversed range is not supported");
        }
    }

    /**
     * Start and tag always come from range. Bit 1 of mask keeps the old item instead of newItem,
     * and bit 4 keeps the old end instead of newEnd; mask 5 keeps both, and mask 0 takes both new
     * values.
     */
    public static ItemRange copy(ItemRange range, RangeItem newItem, int newEnd, int mask) {
        Object item = newItem;
        if((mask & 1) != 0) {
            item = range.item;
        }
        int start = range.start;
        if((mask & 4) != 0) {
            newEnd = range.end;
        }
        String tag = range.tag;
        return new ItemRange(tag, start, item, newEnd);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ItemRange)) {
            return false;
        }
        if(!ObjectEquality.areEqual(this.item, ((ItemRange)object).item)) {
            return false;
        }
        if(this.start != ((ItemRange)object).start) {
            return false;
        }
        if(this.end != ((ItemRange)object).end) {
            return false;
        }
        return ObjectEquality.areEqual(this.tag, ((ItemRange)object).tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        return this.tag.hashCode() + FileNameKt.hashStep(this.end, FileNameKt.hashStep(this.start, (item == null ? 0 : item.hashCode()) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Range(item=");
        builder.append(this.item);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", tag=");
        return Strings.appendAndClose(builder, this.tag, ')');
    }
}
