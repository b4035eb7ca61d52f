package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content slot of a chat message row's picture (kind 0, ComposeHelpers2.j) and video (kind 1,
 * ComposeHelpers2.d) views, built by ItemRowContent (its only user): a plain reading, its body being
 * nowhere in the tree. The kind's label ("Foto" or "Vídeo") and the file name; a tap hands the
 * attachment to onTap, which opens it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AttachmentContent implements Function2 {
    public final byte kind;
    public final Attachment attachment;
    public final Function1 onTap;

    public AttachmentContent(byte kind, Attachment attachment, Function1 onTap) {
        this.kind = kind;
        this.attachment = attachment;
        this.onTap = onTap;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        int changed = (Integer) ch;
        if (this.kind != 0 && this.kind != 1) {
            throw new IllegalStateException("AttachmentContent kind " + this.kind);
        }
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = StringResources_androidKt.stringResource(this.kind == 0 ? es.cynovex.privchat.R.string.itemrow_photo : es.cynovex.privchat.R.string.chat_quote_video, composer, 0);
        Function0 onClick = () -> {
            this.onTap.invoke(this.attachment);
            return Unit.INSTANCE;
        };
        ComposableLambdaUi.text(label + "  \u00b7  " + this.attachment.name, SizeModifiers.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, onClick, 6), composer);
        return Unit.INSTANCE;
    }
}
