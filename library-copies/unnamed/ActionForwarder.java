/*
 * Adapts a ResultListener to ResultCallback: accept hands each state and int to onResult
 * unchanged.
 */
package unnamed;

public final class ActionForwarder implements ResultCallback {
    public final ResultListener $listener;

    public ActionForwarder(ResultListener listener) {
        this.$listener = listener;
    }

    @Override
    public final void accept(ResultState resultState, int i) {
        this.$listener.onResult(resultState, i);
    }
}
