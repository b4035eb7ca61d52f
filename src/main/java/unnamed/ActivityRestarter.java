package unnamed;

import es.cynovex.privchat.MainActivity;

/**
 * Restarts the launcher activity (ServiceStopTask kind 9): the activity is destroyed and created
 * again, so its root screen is built afresh.
 */
public final class ActivityRestarter {
    private ActivityRestarter() {
    }

    public static void restart(MainActivity activity) {
        activity.recreate();
    }
}
