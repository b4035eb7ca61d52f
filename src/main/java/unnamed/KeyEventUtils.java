package unnamed;

import android.view.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

/**
 * Outline bag under the name the code uses: the app's compiler merged unrelated members into this
 * class. Besides library code it carries the app's own button contents (iconClose,
 * helpButtonContent, iconKey), hence src/main/java.
 *
 * Written so far: the members whose meaning is clear from their call sites. Still to come with
 * their jobs: readLocal (CompositionLocalAccessorScope.getCurrentValue, waits for
 * ComposerSnapshot), newFlag (waits for AtomicFlag), stateOf and wrap (their StateHolder is not
 * the layout-spec holder of that name), computeOffset, applyShape and the icon lambdas.
 */
public final class KeyEventUtils {

    // androidx.compose.ui.input.key.KeyEventType values, as Int.
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_KEY_UP = 1;
    public static final int TYPE_KEY_DOWN = 2;

    private KeyEventUtils() {
    }

    /**
     * InputStream.copyTo(out) from kotlin.io with its default 8 KiB buffer: copies until the end
     * of in and returns the number of bytes copied. Neither stream is closed.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    /**
     * Compose's KeyEvent.type on Android (KeyEvent_androidKt.getType-ZmokQxo, whose mangled name
     * Java cannot call), as the KeyEventType's Int: ACTION_DOWN is KeyDown (2), ACTION_UP is KeyUp
     * (1), anything else (ACTION_MULTIPLE) is Unknown (0).
     */
    public static int getType(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return TYPE_KEY_DOWN;
            case KeyEvent.ACTION_UP:
                return TYPE_KEY_UP;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * Label of the TextButton that closes the "Mi protección" help panel (HelpLabelContent):
     * "Entendido" (common_button_got_it), in the button's RowScope.
     */
    @SuppressWarnings("rawtypes")
    public static final kotlin.jvm.functions.Function3 helpButtonContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1131484370, false,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composerArg, changedArg) -> {
                        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                        int changed = (Integer) changedArg;
                        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                            TextComposable.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(
                                    es.cynovex.privchat.R.string.common_button_got_it, composer, 0), null, 0L, null, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    });

    /** Label of the close button of ComposeContentFunction kind 12 (a kind nothing in this tree builds; its click is LambdaFactory kind 10): "Cerrar". */
    public static final kotlin.jvm.functions.Function3 iconClose = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_close);

    /**
     * Label of the footer OutlinedButton of the privacy section (ComposeContentLambda3, a kind nothing in
     * this tree builds, its only user): "Borrar todo" (common_button_delete_all), read from the section's
     * reset hint (turning an option off deletes the saved history); the button runs the section's footer action.
     */
    public static final kotlin.jvm.functions.Function3 iconKey = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_delete_all);
}
