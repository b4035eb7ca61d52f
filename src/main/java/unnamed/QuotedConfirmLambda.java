package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Confirm button of the group chat's quote dialog (ChatComponents.showGroupChat, kind 4): the
 * quoted message goes to onQuotedConfirm. The dialog closes through its own dismiss lambda.
 */
@SuppressWarnings("rawtypes")
public final class QuotedConfirmLambda implements Function0 {
    public final Function1 onQuotedConfirm;
    public final MessageUi quoted;
    public final byte kind;

    public QuotedConfirmLambda(Function1 onQuotedConfirm, MessageUi quoted, byte kind) {
        this.onQuotedConfirm = onQuotedConfirm;
        this.quoted = quoted;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onQuotedConfirm.invoke(quoted);
        return Unit.INSTANCE;
    }
}
