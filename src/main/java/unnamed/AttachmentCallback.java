package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of a chat message row's attachment views (ItemRowContent, its only user) that hand the
 * attachment to one of the row's callbacks: kind 0, the transfer view of a file being received
 * (onDetailClick); kind 1, a long press on an image (onLongPress); kind 2, a long press on a video
 * (onSwipe).
 */
public final class AttachmentCallback implements Function0 {
    public final byte kind;
    public final Attachment attachment;
    public final Function1 callback;

    public AttachmentCallback(byte kind, Attachment attachment, Function1 callback) {
        this.kind = kind;
        this.attachment = attachment;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (this.kind < 0 || this.kind > 2) {
            throw new IllegalStateException("AttachmentCallback kind " + this.kind);
        }
        this.callback.invoke(this.attachment);
        return Unit.INSTANCE;
    }
}
