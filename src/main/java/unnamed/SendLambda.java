package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** "Enviar" button of ComposeLambda kind 14 (kind 0 here): onSend(target, body). */
@SuppressWarnings("rawtypes")
public final class SendLambda implements Function0 {
    public final Function2 onSend;
    public final String target;
    public final String body;
    public final byte kind;

    public SendLambda(Function2 onSend, String target, String body, byte kind) {
        this.onSend = onSend;
        this.target = target;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        onSend.invoke(target, body);
        return Unit.INSTANCE;
    }
}
