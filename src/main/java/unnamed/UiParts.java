package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Pieces of ComposeLambda: the "Activar" / "Desactivar" buttons of a toggle (kind 20) and the
 * size-reporting modifier of the measured box (kind 3), which is ui's Modifier.onSizeChanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UiParts {
    private UiParts() {
    }

    // Function3s of their own for Kotlin's arity check: TextSlot, also a Function2, counts as arity 2.
    public static final Function3 enableContent = ComposableLambdaKt.composableLambdaInstance(-2012931411, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.toggle_enable)::invoke);
    public static final Function3 disableContent = ComposableLambdaKt.composableLambdaInstance(1284046108, false, (Function3) new TextSlot(es.cynovex.privchat.R.string.toggle_disable)::invoke);

    /** Modifier.onSizeChanged(onSize): onSize gets the new IntSize after each layout that changes it. */
    public static Modifier withCallback(Modifier modifier, Function1 onSize) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSize);
    }
}
