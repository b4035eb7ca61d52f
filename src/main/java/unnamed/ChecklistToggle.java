package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The line-toggle callback of a checklist message (ItemRowContent, its only user, kind 2): the
 * checklist view (MessageRowParts.K) reports the index of the tapped line, and the row's check
 * handler gets the message and that index (the engine rewrites that line, see ChecklistToggleAction).
 */
public final class ChecklistToggle implements Function1 {
    public final Function2 checkHandler;
    public final MessageUi message;
    public final byte kind;

    public ChecklistToggle(Function2 checkHandler, MessageUi message, byte kind) {
        this.checkHandler = checkHandler;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object lineIndex) {
        if (this.kind != 2) {
            throw new IllegalStateException("ChecklistToggle kind " + this.kind);
        }
        this.checkHandler.invoke(this.message, lineIndex);
        return Unit.INSTANCE;
    }
}
