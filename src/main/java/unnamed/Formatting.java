package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Pieces of ComposeLambda's channel screens: a post's time (kind 5), shown as TimeFormats does for
 * every message (the time alone for today, day and time before), and the "Enviar" button content
 * (kind 14).
 */
@SuppressWarnings("rawtypes")
public final class Formatting {
    private Formatting() {
    }

    // A Function3 of its own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 sendContent = ComposableLambdaKt.composableLambdaInstance(-1173690818, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.common_button_send)::invoke);

    /** seconds since the epoch, fractions allowed. */
    public static String formatTimestamp(double seconds) {
        return TimeFormats.formatTimestamp(seconds);
    }
}
