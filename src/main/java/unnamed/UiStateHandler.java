/*
 * Callback whose mode picks one of four effects on a captured state and context; the two-argument
 * constructor always sets mode 1.
 */
package unnamed;

import android.content.Context;

import es.cynovex.privchat.service.PrivChatService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

public final class UiStateHandler implements Function1 {
    public final byte mode;
    public final Context context;
    public final MutableState state;

    public UiStateHandler(MutableState mutableState, Context context) {
        this.mode = 1;
        this.state = mutableState;
        this.context = context;
    }

    public UiStateHandler(Context context, MutableState mutableState, byte b) {
        this.mode = b;
        this.context = context;
        this.state = mutableState;
    }

    @Override // unnamed.zf1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Context context = this.context;
        switch (b) {
            case 0:
                // The argument must be an Integer resource id, and the state receives the resolved
                // string.
                mutableState.setValue(context.getString(((Integer) obj).intValue()));
                return unit;
            case 1:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                effectScope.getClass();
                // Unlike the other modes, this one returns a StateDisposable rather than Unit.
                return new StateDisposable(effectScope, mutableState, context);
            case 2:
                boolean shown = ((Boolean) obj).booleanValue();
                context.getClass();
                // The flag is saved with apply in the application's private preferences, a write
                // that finishes in the background; the state is set to false at once, without
                // waiting for it.
                context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit().putBoolean("presentacion_vista", shown).apply();
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // A false argument leaves the state as it is; true replaces it with
                // PrivChatCompanion.currentState for the context.
                if (((Boolean) obj).booleanValue()) {
                    PrivChatService.Companion.getClass();
                    mutableState.setValue(PrivChatCompanion.currentState(context));
                }
                return unit;
        }
    }
}
