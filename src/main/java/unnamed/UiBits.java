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
 * edit-text dialog (kind 9); and the image attachment view that its kind 24 restarts.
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
    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(-1867012253, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_save)::invoke);

    /**
     * An image attachment shown on its own (ComposeLambda kind 24, its only user; nothing in the
     * tree builds that kind), a plain reading since its body is nowhere in the tree: a padded column
     * with the picture decoded from the bytes (full width, fitted; left out when it does not decode),
     * which hands the bytes to onOpen when tapped, and a "Cerrar" button (onClose) under it.
     */
    public static void attachmentView(byte[] data, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1205517300);
        boolean dataChanged = composer.changed(data);
        Object remembered = composer.rememberedValue();
        if (dataChanged || remembered == Composer.Companion.getEmpty()) {
            android.graphics.Bitmap bitmap = data != null && data.length > 0 ? android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length) : null;
            remembered = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
            composer.updateRememberedValue(remembered);
        }
        Object picture = remembered;
        kotlin.jvm.functions.Function0 open = () -> {
            onOpen.invoke(data);
            return Unit.INSTANCE;
        };
        androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
        ComposableLambdaUi.column(composer, SizeModifiers.padding(fullWidth, 16.0F), () -> {
            if (picture != null) {
                composer.startReplaceGroup(-1205517301);
                Images.image((androidx.compose.ui.graphics.ImageBitmap) picture, null, SizeModifiers.clickable(fullWidth, true, null, open, 3),
                        androidx.compose.ui.layout.ContentScale.Companion.getFit(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1205517302);
                composer.endReplaceGroup();
            }
            ComposableLambdaUi.textButton(onClose, StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.common_button_close, composer, 0), composer);
        });
        composer.endReplaceGroup();
    }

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
