package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen-protection switch of the main screen's settings (PrivChatScreenContent hands it to
 * ActionRunner2.chatScreen): invoke(on) keeps the choice in the "privchat_ui" preferences
 * ("pantalla_segura"), shows it in the switch's state and hands it to the activity's
 * screen-security callback (MainActivity.aplicarSeguridadDePantalla), which keeps the window out
 * of screenshots and recents while on.
 */
public final class CallbackToggleHandler implements Function1 {
    public static final String PREFS = "privchat_ui";
    public static final String KEY = "pantalla_segura";

    public final Context context;
    public final Function1 onSecureChange;
    public final MutableState state;

    public CallbackToggleHandler(Context context, Function1 onSecureChange, MutableState state) {
        this.context = context;
        this.onSecureChange = onSecureChange;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        this.context.getApplicationContext().getSharedPreferences(PREFS, 0).edit().putBoolean(KEY, on).apply();
        this.state.setValue(on);
        this.onSecureChange.invoke(on);
        return Unit.INSTANCE;
    }
}
