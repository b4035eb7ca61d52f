package unnamed;

/**
 * The chosen key ComposeContentLambda kind 7 hands to its owner's callback together with the
 * Payload.
 */
public final class Selection {
    public final String value;

    public Selection(String value) {
        this.value = value;
    }
}
