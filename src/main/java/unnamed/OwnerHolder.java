package unnamed;

/**
 * ComposeContentLambda kind 7's receiver: it reaches the save callback through its owner (a
 * CallbackHolder, e.g. the agenda's ActionSet), which is called with the Selection's value.
 */
public final class OwnerHolder {
    public final CallbackHolder owner;

    public OwnerHolder(CallbackHolder owner) {
        this.owner = owner;
    }
}
