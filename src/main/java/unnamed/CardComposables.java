package unnamed;

import android.view.View;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.JobKt;

/**
 * Process-wide app-lock state (read and written by the lifecycle handler, the unlock check and
 * the reminder worker), and outlines of library calls: material3 buttons, requireView, and
 * cancelling a coroutine context.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CardComposables {

    private CardComposables() {
    }

    // ---- App lock state (process-wide; all start cleared) ----

    /** The app is locked and needs the passcode; set on ON_START once the lock delay has passed. */
    public static volatile boolean locked;

    /** Too many failed passcode attempts: entry is refused until {@link #lockoutUntil}. */
    public static volatile boolean lockedOut;

    /** End of the current lockout, or -1 when there is none. */
    public static volatile long lockoutUntil = -1L;

    /** SystemClock.elapsedRealtime() when the app last went to the background, or -1 if never. */
    public static volatile long backgroundedAt = -1L;

    /** Between ON_START and ON_STOP of the app's UI. */
    public static volatile boolean inForeground;

    /** Read by the reminder worker with {@link #reviewed}: register services only when enabled and not reviewed. */
    public static volatile boolean enabled;

    /** See {@link #enabled}. */
    public static volatile boolean reviewed;

    // ---- material3 buttons ----
    // content is the button's RowScope content lambda (a ComposableLambda, which is every
    // FunctionN); it is taken as Object because some callers hold it in a Function2 local.
    // The call sites pass the real composable's changed and default ints; every one of them sets the
    // default bits of the style parameters (shape .. interactionSource), so the style values the
    // outlines pass (all null) are never read and are forwarded as null.

    /**
     * TextButton(onClick, modifier, enabled, ..., content): 7 values (three style slots), then the
     * composer and TextButton's changed/default ints.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object style1, Object style2,
            Object style3, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content, composer, changed, defaults);
    }

    /** Same as {@link #iconButton} (obfuscated name). */
    public static void r(Function0 onClick, Modifier modifier, boolean enabled, Object style1, Object style2,
            Object style3, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content, composer, changed, defaults);
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource = null, content), then the composer and Button's changed/default ints.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Object content,
            Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, (Function3) content,
                composer, changed, defaults);
    }

    /** Same as {@link #c}. */
    public static void filledIconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, (Function3) content,
                composer, changed, defaults);
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding = default, interactionSource = null, content): 8 values, then the composer and
     * OutlinedButton's changed/default ints.
     */
    public static void p(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Object content, Composer composer, int changed,
            int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, (Function3) content,
                composer, changed, defaults);
    }

    // ---- Compose ui / coroutines ----

    /** DelegatableNode.requireView(): the Android view hosting the node's composition. */
    public static View requireView(DelegatableNode node) {
        return DelegatableNode_androidKt.requireView(node);
    }

    /**
     * CoroutineContext.cancel(cause): cancels the context's Job with the given cause (the
     * remembered scope's "forgotten" exception when it leaves the composition).
     */
    public static void dispatch(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
