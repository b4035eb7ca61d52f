package unnamed;

/**
 * A message as the list screens select and act on it, by its {@link #messageId}. ActionJob kind 2
 * puts the tapped one in the screen's selection state (ListItemRenderer2 passes a {@link ListEntry})
 * and kind 18 withdraws the own reel with that id (a {@link ReelSummary}).
 */
public abstract class ReelItem {
    public final String messageId;

    protected ReelItem(String messageId) {
        this.messageId = messageId;
    }
}
