package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fixed slot contents of ComposeLambda's dialogs: the close button of the full-screen image preview
 * (kind 0), the placeholder of the poll question field (kind 8) and the save button of the
 * edit-text dialog (kind 9).
 */
@SuppressWarnings("rawtypes")
public final class UiBits {
    private UiBits() {
    }

    /** IconButton content: a white close cross over the black preview, described as "Cerrar". */
    public static final Function2 closeIcon = ComposableLambdaKt.composableLambdaInstance(-1205517146, false, new CloseIcon());

    /** Placeholder of the poll question field. */
    public static final Function2 placeholder = ComposableLambdaKt.composableLambdaInstance(1428196570, false, new TextSlot(es.cynovex.privchat.R.string.poll_create_question));

    /** Confirm button of the edit-text dialog. */
    public static final Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(-1867012253, false, new TextSlot(es.cynovex.privchat.R.string.common_button_save));

    private static final class CloseIcon implements Function2 {
        @Override
        public Object invoke(Object arg0, Object arg1) {
            Composer composer = (Composer) arg0;
            int changed = (Integer) arg1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String description = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.common_button_close, composer, 0);
                ScannerIcon.draw(CloseKt.getClose(Icons.Filled.INSTANCE), description, ColorKt.Color(0xFFFFFFFFL), composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
