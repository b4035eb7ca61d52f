package unnamed;

/** An outgoing message row still waiting for delivery with its sealed ciphertext (ChatDatabase.getMessages), as the mailbox sync and ChatEngine resend it. */
public final class BlobMessage {
    public final String id;
    public final byte[] payload;

    public BlobMessage(String id, byte[] payload) {
        this.id = id;
        this.payload = payload;
    }
}
