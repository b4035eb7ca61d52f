package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Button contents and the input placeholder of the group chat body (MemberStatusScreen), read through
 * ObjectEquality.closeReplyIcon / closeEditIcon / sendIcon / placeholderText: a close icon for the
 * reply preview and the edit bar, the send icon of the send button, and the "write a message" hint.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class GroupChatInputParts {
    private GroupChatInputParts() {
    }

    /** Button content (RowScope, composer, changed): one 24 dp icon in the given scheme colour. */
    private static Function3 icon(ImageVector vector, int descriptionRes, boolean onPrimary) {
        return (Function3) (scope, c, changed) -> {
            Composer composer = (Composer) c;
            ColorScheme scheme = (ColorScheme) composer.consume(ColorKeys.current);
            long tint = onPrimary ? ColorValue.onPrimary(scheme) : ColorValue.onSurfaceVariant(scheme);
            ScannerIcon.draw(vector, StringResources_androidKt.stringResource(descriptionRes, composer, 0), tint, composer);
            return Unit.INSTANCE;
        };
    }

    static final Function3 CLOSE_REPLY = icon(CloseKt.getClose(Icons.Filled.INSTANCE), es.cynovex.privchat.R.string.groupchat_close_reply, false);
    static final Function3 CLOSE_EDIT = icon(CloseKt.getClose(Icons.Filled.INSTANCE), es.cynovex.privchat.R.string.groupchat_close_edit, false);
    static final Function3 SEND = icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), es.cynovex.privchat.R.string.groupchat_send, true);

    /** The field's placeholder (composer, changed): the hint text. */
    static final Function2 PLACEHOLDER = (Function2) (c, changed) -> {
        Composer composer = (Composer) c;
        String hint = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.groupchat_input_placeholder, composer, 0);
        TextComposable.text(hint, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };
}
