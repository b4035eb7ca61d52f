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
}
