package unnamed;

/** Thrown by ChatEngine.sendAttachment/uploadAttachment when the chat is blocked. */
public final class BlockedContactException extends RuntimeException {
    public BlockedContactException(String chatId) {
        super("Contacto bloqueado: " + chatId);
    }
}
