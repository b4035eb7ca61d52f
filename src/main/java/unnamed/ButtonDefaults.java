package unnamed;

import es.cynovex.privchat.R;
import kotlin.jvm.functions.Function3;

/**
 * The app's composable singletons that the code reaches under the name ButtonDefaults (R8 put
 * them in one holder class). M0 is the label of the greeting button of an empty chat
 * (ComposableLambda kind 8): "Saludar"; the click sends the greeting text shown above it.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static final Function3 M0 = new LabelContent(LabelContent.STRING_RES, R.string.chat_greeting_send);

    /**
     * The label of the field under "Introduce el nuevo valor:" (ComposeContentFunction kind 14, the
     * field whose text ActionCallbackLambda kind 3 keeps): "Nuevo valor".
     */
    public static final kotlin.jvm.functions.Function2 labelText = new LabelContent(LabelContent.STRING_RES, R.string.settings_field_value_label);

    /** Text of the extended button of ComposeContentFunction kind 15 (a kind nothing in this tree builds; its click is LambdaFactory kind 18): "Aceptar". */
    public static final androidx.compose.runtime.internal.ComposableLambda startTag = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1544210311, false,
            new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_accept));

    /**
     * The hover modifier of ComposableLambda's default kind (its only user; nothing in the tree
     * builds that kind): after the given modifier, it watches the pointer events that reach the box
     * without consuming them (Compose ui's motionEventSpy) and reports true to onHoverChange when a
     * hovering pointer (mouse, stylus) enters and false when it leaves.
     */
    public static androidx.compose.ui.Modifier K(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onHoverChange) {
        return androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt.motionEventSpy(modifier, event -> {
            int action = event.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_HOVER_ENTER) {
                onHoverChange.invoke(Boolean.TRUE);
            } else if (action == android.view.MotionEvent.ACTION_HOVER_EXIT) {
                onHoverChange.invoke(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Icon of the same button: a check mark (ic_check). */
    public static final androidx.compose.runtime.internal.ComposableLambda endTag = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1544210310, false,
            new LabelContent(LabelContent.ICON, es.cynovex.privchat.R.drawable.ic_check));
}
