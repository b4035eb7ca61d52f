package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands one payload to a peer's loopback session on the delivery thread (InvitationRelay.send,
 * kind 1: the session's receive function gets the bytes). Kind 1 is the only kind the tree creates.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SendTask implements Function0 {
    public final Function1 session;
    public final byte[] data;
    public final byte kind;

    public SendTask(Function1 session, byte[] data, byte kind) {
        this.session = session;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        session.invoke(data);
        return Unit.INSTANCE;
    }
}
