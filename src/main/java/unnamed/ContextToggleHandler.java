package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides one panel of the main screen (PrivChatScreenContent builds one per panel and
 * hands them to ActionRunner2.chatScreen): invoke(visible) writes the panel's flag. Mode 1 is
 * settings, 2 the attachment panel, 3 about, 4 privacy, 5 app lock, 0 the tutorial; closing the
 * tutorial also records in the "privchat_ui" preferences ("tutorial_visto") that it was seen.
 */
public final class ContextToggleHandler implements Function1 {
    public static final String TUTORIAL_SEEN = "tutorial_visto";

    public final Context context;
    public final MutableState state;
    public final byte mode;

    public ContextToggleHandler(Context context, MutableState state, byte mode) {
        this.context = context;
        this.state = state;
        this.mode = mode;
    }

    /** Whether the tutorial was closed once already. */
    public static boolean tutorialSeen(Context context) {
        return context.getApplicationContext().getSharedPreferences(CallbackToggleHandler.PREFS, 0).getBoolean(TUTORIAL_SEEN, false);
    }

    @Override
    public Object invoke(Object value) {
        boolean visible = (Boolean) value;
        if (this.mode == 0 && !visible) {
            this.context.getApplicationContext().getSharedPreferences(CallbackToggleHandler.PREFS, 0).edit().putBoolean(TUTORIAL_SEEN, true).apply();
        }
        this.state.setValue(visible);
        return Unit.INSTANCE;
    }
}
