/*
 * Lifecycle observer whose kind selects what it does with its context and MutableState. Kinds 0
 * and 1 act the same: on each ON_RESUME they store, read fresh from PowerManager, whether battery
 * optimizations still apply to the app. Kind 2 keeps the app-lock state shared in CardComposables.
 * ON_STOP records when the app left the foreground, and the next ON_START decides from that time
 * and the saved preferences whether the app is locked. ON_START then publishes the result to the
 * state and cancels three notifications.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;
import android.window.OnBackInvokedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final byte kind;
    public final Object context;
    public final Object state;

    public LifecycleEventHandler(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.context = obj;
        this.state = obj2;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.context;
                MutableState mutableState = (MutableState) this.state;
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    context.getClass();
                    PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
                    // True when battery optimizations still apply to this package; false when no
                    // PowerManager service is returned.
                    mutableState.setValue(powerManager != null ? Boolean.valueOf(!powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) : false);
                    return;
                }
                return;
            case 1:
                Context context2 = (Context) this.context;
                MutableState mutableState2 = (MutableState) this.state;
                if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                    context2.getClass();
                    PowerManager powerManager2 = (PowerManager) context2.getSystemService(PowerManager.class);
                    mutableState2.setValue(powerManager2 != null ? Boolean.valueOf(!powerManager2.isIgnoringBatteryOptimizations(context2.getPackageName())) : false);
                    return;
                }
                return;
            case 2:
                Context context3 = (Context) this.context;
                MutableState mutableState3 = (MutableState) this.state;
                switch (lifecycleEvent) {
                    case ON_START:
                        context3.getClass();
                        CardComposables.inForeground = true;
                        // An already locked app stays locked
                        boolean z = true;
                        if (!CardComposables.locked) {
                            z = false;
                            // Locking needs the app_lock_enabled preference (true when unset) and
                            // a stored passcode; without both, z stays false.
                            if (context3.getApplicationContext().getSharedPreferences("privchat_ui", 0).getBoolean("app_lock_enabled", true) && EncryptedDatabases.filesDirectory(context3).hasPasscode()) {
                                long j = CardComposables.backgroundedAt;
                                // When backgroundedAt is -1 the elapsed-time check is skipped and
                                // z stays false.
                                if (j != -1) {
                                    // Whole seconds since ON_STOP, truncated, against
                                    // app_lock_delay_seconds (60 when unset). Example: 75 s away
                                    // locks, while 59.9 s counts as 59 and does not.
                                    // elapsedRealtime keeps counting through deep sleep and
                                    // ignores wall-clock changes, matching the value stored at
                                    // ON_STOP.
                                    if ((SystemClock.elapsedRealtime() - j) / 1000 >= context3.getApplicationContext().getSharedPreferences("privchat_ui", 0).getInt("app_lock_delay_seconds", 60)) {
                                        CardComposables.locked = true;
                                    }
                                    // Reads the shared flag, which is true here only if the check
                                    // above just locked.
                                    z = CardComposables.locked;
                                }
                            }
                        }
                        mutableState3.setValue(Boolean.valueOf(z));
                        // Runs on every ON_START, whether or not the app locked.
                        NotificationManager notificationManager2 = (NotificationManager) context3.getSystemService(NotificationManager.class);
                        notificationManager2.cancel(2);
                        notificationManager2.cancel(3);
                        notificationManager2.cancel(5);
                        return;
                    case ON_STOP:
                        CardComposables.inForeground = false;
                        // Same since-boot clock that the next ON_START subtracts from.
                        CardComposables.backgroundedAt = SystemClock.elapsedRealtime();
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }
}
