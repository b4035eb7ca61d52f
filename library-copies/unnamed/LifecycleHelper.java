/*
 * Static helpers for activity lifecycle wiring. One adds an observer when the activity exposes a
 * LifecycleRegistry. The other registers ReportFragment callbacks and makes sure a single report
 * fragment is attached under a fixed tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleHelper {
    public static void registerCallback(Activity activity, LifecycleObserver callback) {
        callback.getClass();
        // Nothing is added when the activity is not a LifecycleOwner, or when its lifecycle is
        // null or not a LifecycleRegistry.
        if (activity instanceof LifecycleOwner) {
            LifecycleRegistry lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                lifecycle.addObserver(callback);
            }
        }
    }

    public static void installReportFragment(Activity activity) {
        ReportFragment.LifecycleCallbacks callbacks;

        ((ReportFragment.LifecycleCallbacks) null).Companion.getClass();

        callbacks = new ReportFragment.LifecycleCallbacks();
        activity.registerActivityLifecycleCallbacks(callbacks);

        FragmentManager fragmentManager = activity.getFragmentManager();

        // The tag lookup stops repeated calls from adding a second fragment.
        // executePendingTransactions makes the add take effect before the method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            ReportFragment reportFragment = new ReportFragment();

            fragmentManager.beginTransaction().add(reportFragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();

            fragmentManager.executePendingTransactions();
        }
    }
}
