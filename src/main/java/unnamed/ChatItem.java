package unnamed;

/**
 * A chat as the chat list holds it, under the name the chat actions read it by (RetryAction kinds
 * 8, 9, 19 and 22; BackgroundTask kind 5, which archives it; ActionDispatcher kind 2, which shares
 * it over the mesh). The objects passed are Contact, which extends this class; the chat id is the
 * contact's peer id. The agenda (AgendaScreens.createViewState, buildSummary) takes the own chat as
 * the Contact it is and builds its "Mi agenda" summary as a Contact copy.
 */
public abstract class ChatItem {
    /** The contact's peer id, which is also the chat id. */
    public final String id;
    /** The stored name. */
    public final String name;

    protected ChatItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
