/*
 * Continuation frame for a suspending Mailbox call: t stores the resumed value, sets the sign bit
 * of state, and re-enters owner.resume with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends fo0 {
    public Object savedResult;
    public Object lastResult;
    public int state;
    public final Mailbox owner;

    public SuspendStateMachine(Mailbox mailbox, eo0 continuation) {
        super(continuation);
        this.owner = mailbox;
    }

    @Override
    public final Object t(Object obj) {
        this.lastResult = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
