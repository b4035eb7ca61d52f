package unnamed;

import android.content.Context;
import android.os.PowerManager;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of ChatListScreen's battery banner (kind 1): while the screen's
 * lifecycle owner lives, each resume checks again whether the system still applies battery
 * optimisation to the app and writes it into the banner's state; disposing removes the observer.
 */
public final class LifecycleLambda implements Function1 {
    public final LifecycleOwner owner;
    public final Context context;
    public final MutableState restricted;
    public final byte kind;

    public LifecycleLambda(LifecycleOwner owner, Context context, MutableState restricted, byte kind) {
        this.owner = owner;
        this.context = context;
        this.restricted = restricted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                restricted.setValue(powerManager != null && !powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
            }
        };
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
