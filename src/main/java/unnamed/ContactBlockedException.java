package unnamed;

/** Thrown by ChatEngine.ensureCanSend when the contact blocked us or we blocked it. */
public final class ContactBlockedException extends RuntimeException {
    public ContactBlockedException(String peerId) {
        super("Contacto bloqueado: " + peerId);
    }
}
