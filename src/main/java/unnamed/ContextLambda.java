package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels that read their text through the screen's Context, by kind:
 * <ul>
 * <li>1 (ComposeContentLambda kind 27): the dismiss button of a dialog, which only hides it:
 * "Cerrar".</li>
 * <li>2 (ComposableLambda kind 10, which nothing in the tree builds): the label of an attachment's
 * button, whose click (AttachmentActionTask) makes the attachment the pending one: "Elegir".</li>
 * </ul>
 */
public final class ContextLambda implements Function3 {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    /** RowScope content of a TextButton. */
    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        switch (this.kind) {
            case 1:
                label = this.context.getString(R.string.common_button_close);
                break;
            case 2:
                // ComposableLambda kind 10: the attachment's button, which makes it the pending one.
                label = this.context.getString(R.string.common_button_choose);
                break;
            default:
                throw new IllegalStateException("ContextLambda: no body of kind " + this.kind);
        }
        TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
