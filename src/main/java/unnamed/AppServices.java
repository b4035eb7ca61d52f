package unnamed;

import android.content.Context;

/**
 * The app's background upkeep as the reminder code registers it (TaskFunction kind 13, when
 * CardComposables.enabled and not reviewed): register keeps the periodic retry worker scheduled,
 * which restarts PrivChatService unless the user stopped it.
 */
public final class AppServices {
    public static final AppServices DEFAULT = new AppServices();

    public final void register(Context context) {
        RetryScheduler.schedulePeriodicRetry(context);
    }
}
