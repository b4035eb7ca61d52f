package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Click task of the attachment button of ComposableLambda kind 10 (kind 24): the attachment, its
 * Extras and the pending and result states. Its body is not in the recovered tree; only the
 * constructor is called.
 */
public final class AttachmentActionTask {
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
}
