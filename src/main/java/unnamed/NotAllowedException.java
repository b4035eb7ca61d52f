package unnamed;

/** ChatEngine: the local user may not do this in the chat (a petition on the owner or a moderator, an edit of someone else's message). */
public final class NotAllowedException extends RuntimeException {
    public NotAllowedException(String chatId) {
        super("Operacion no permitida en ".concat(chatId));
    }
}
