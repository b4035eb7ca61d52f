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
}
