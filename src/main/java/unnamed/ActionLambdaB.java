package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * The close button of the group chat's dialogs (ChatComponents.showGroupChat): kind 5 of the
 * reactions dialog, 6 of the message info dialog, 10 of the settings dialog and 11 of the timer
 * dialog. Their bodies are the same kinds of ComposeContentFunction, which takes the same
 * arguments; this is that lambda under the name the screen builds it by.
 */
@SuppressWarnings("rawtypes")
public final class ActionLambdaB implements Function2 {
    public final ComposeContentFunction body;

    public ActionLambdaB(MutableState state, byte kind) {
        this.body = new ComposeContentFunction(state, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
