package unnamed;

/**
 * Adapter: kotlin.Pair read through its fields, under the name RowValue that UiUtils uses (the
 * time picker's (label resource, epoch seconds) presets, the dialog section's (title, text) message).
 */
public final class RowValue {
    public final Object first;
    public final Object second;

    public RowValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
