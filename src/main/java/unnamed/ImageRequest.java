package unnamed;

/**
 * A nearby share waiting for the Bluetooth permissions: the message of a contact's chat to
 * announce to the devices nearby. It is the second half of the (Contact, ImageRequest) pair that
 * ImageLoadTask kind 0 (its only user) hands to ObjectEquality.handleResult once the permission
 * result is in.
 */
public final class ImageRequest {
    /** Id of the message to announce. */
    public final String messageId;

    public ImageRequest(String messageId) {
        this.messageId = messageId;
    }
}
