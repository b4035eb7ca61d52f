package unnamed;

public final class ClearFlagAction implements Task {
    public final byte mode;
    public final zf1 callback;
    public final Attachment target;
    public final ek2 state;

    @Override // unnamed.Task
    public final Object a() {
        byte b = this.mode;
        d74 unit = d74.a;
        ek2 mutableState = this.state;
        Attachment attachment = this.target;
        zf1 function = this.callback;
        // Mode 0 resets the state to null and any other mode sets it to false. Both then pass the
        // attachment to the callback.
        switch (b) {
            case 0:
                mutableState.setValue(null);
                function.g(attachment);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                function.g(attachment);
                return unit;
        }
    }

    public ClearFlagAction(zf1 function, Attachment attachment, ek2 mutableState, byte b) {
        this.mode = b;
        this.callback = function;
        this.target = attachment;
        this.state = mutableState;
    }
}
