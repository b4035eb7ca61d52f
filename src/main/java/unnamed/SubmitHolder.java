package unnamed;

/**
 * What ActionLambda2 kind 0 (its only user) holds as its state: the wrapper of the submit callback
 * that it calls with the typed text and the chosen option.
 */
public final class SubmitHolder {
    public final ActionWrapper wrapper;

    public SubmitHolder(ActionWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
