package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import java.io.IOException;
import java.io.InputStream;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Small library helpers the app calls under this name: reading a stream whole (Kotlin's readBytes),
 * the Android bitmap behind a Compose ImageBitmap, a clickable modifier (SizeModifiers), and
 * suspending until a state flow holds a value the predicate accepts (Flow.first).
 */
public final class IconResources {
    private IconResources() {
    }

    public static byte[] readAllBytes(InputStream input) {
        return ByteStreamsKt.readBytes(input);
    }

    public static Bitmap asBitmap(ImageBitmap image) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return SizeModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static Object awaitState(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** ConditionalComposable kind 1: confirm button of the set-PIN dialog, "Guardar" (common_button_save). */
    // A Function3 of its own for Kotlin's arity check: StringKeys.Label, also a Function2, counts as arity 2.
    public static final kotlin.jvm.functions.Function3 ICON_CHECK = (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(761094285, false, (kotlin.jvm.functions.Function3) new StringKeys.Label(es.cynovex.privchat.R.string.common_button_save, false)::invoke);
}
