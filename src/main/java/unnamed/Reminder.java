package unnamed;

/** A message with a reminder set (DueItemsQuery kind 1, StoreQueryTask kind 12): its id, chat and text. */
public final class Reminder {
    public final String messageId;
    public final String chatId;
    public final String text;

    public Reminder(String messageId, String chatId, String text) {
        this.messageId = messageId;
        this.chatId = chatId;
        this.text = text;
    }
}
