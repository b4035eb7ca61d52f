package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of an attachment's button (ComposableLambda kind 10, its only user; nothing in the
 * tree builds that kind): the attachment becomes the pending one (pendingState) and the result of
 * an earlier action is cleared (resultState), so whoever watches the pending state takes it up.
 * The extras travel with the task unread, as the button passes them. kind is the byte R8 gave
 * this task (24).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AttachmentActionTask implements Function0 {
    public final Attachment attachment;
    public final Extras extras;
    public final MutableState pendingState;
    public final MutableState resultState;
    public final byte kind;

    public AttachmentActionTask(Attachment attachment, Extras extras, MutableState pendingState, MutableState resultState, byte kind) {
        this.attachment = attachment;
        this.extras = extras;
        this.pendingState = pendingState;
        this.resultState = resultState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.resultState.setValue(null);
        this.pendingState.setValue(this.attachment);
        return Unit.INSTANCE;
    }
}
