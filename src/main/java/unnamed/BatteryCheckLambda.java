package unnamed;

import android.content.Context;
import android.os.PowerManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect of the service status panel (ServiceStatusPanel, kind 0): while the screen is
 * shown, every ON_RESUME re-reads whether the app is still subject to battery optimizations and
 * stores it in the panel's state, so coming back from the system settings updates the warning
 * card. Disposing removes the observer.
 */
public final class BatteryCheckLambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final MutableState restricted;
    public final byte kind;

    public BatteryCheckLambda(LifecycleOwner lifecycleOwner, Context context, MutableState restricted, byte kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.restricted = restricted;
        this.kind = kind;
    }

    /** True while the system still applies battery optimizations to this app; false without a PowerManager. */
    public static boolean isRestricted(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        return powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    @Override
    public Object invoke(Object effectScope) {
        Context context = this.context;
        MutableState restricted = this.restricted;
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                restricted.setValue(isRestricted(context));
            }
        };
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
