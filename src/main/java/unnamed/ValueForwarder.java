package unnamed;

/**
 * Runs by handing source's current value to sink. The kind byte changes nothing, since every
 * branch makes the same call.
 */
public final class ValueForwarder implements Action {
    public final byte kind;
    public final ActionHandler sink;
    public final ek2 source;

    public ValueForwarder(ActionHandler actionHandler, ek2 mutableState, byte b) {
        this.kind = b;
        this.sink = actionHandler;
        this.source = mutableState;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ek2 mutableState = this.source;
        ActionHandler actionHandler = this.sink;
        switch (b) {
            case 0:
                actionHandler.handle(mutableState.getValue());
                return;
            default:
                actionHandler.handle(mutableState.getValue());
                return;
        }
    }
}
