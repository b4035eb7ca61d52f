/*
 * A no-argument callback that passes its stored attachment to the stored dispatcher function and
 * returns Unit. The kind byte selects a switch branch, but every branch, including the default for
 * other values, makes the same single call, so behaviour does not depend on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {

    public final byte kind;

    public final Function1 dispatcher;

    public final Attachment event;

    /**
     * The constructor takes kind, then the attachment, then the dispatcher; this is not the field
     * order, so callers must pass the attachment second.
     */
    public DispatchAction(byte kind, Attachment event, Function1 dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Attachment attachment = this.event;
        Function1 function = this.dispatcher;
        switch (kind) {
            case 0:
                function.invoke(attachment);
                return unit;
            case 1:
                function.invoke(attachment);
                return unit;
            case 2:
                function.invoke(attachment);
                return unit;
            case 3:
                function.invoke(attachment);
                return unit;
            case 4:
                function.invoke(attachment);
                return unit;
            case 5:
                function.invoke(attachment);
                return unit;
            case 6:
                function.invoke(attachment);
                return unit;
            default:
                function.invoke(attachment);
                return unit;
        }
    }
}
