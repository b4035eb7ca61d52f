package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Holder of the (chatId, messageId) handler that ComposableLambda kind 0 calls for a search result
 * that belongs to another chat (ScreenHolder.b). Nothing in the tree creates one.
 */
public final class ClientHolder {
    public final Function2 f;

    public ClientHolder(Function2 f) {
        this.f = f;
    }
}
