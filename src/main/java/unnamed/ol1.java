/*
 * Returns the given JobScheduler's view limited to the "androidx.work.systemjobscheduler"
 * namespace.
 */
package unnamed;

import android.app.job.JobScheduler;

public abstract class ol1
{
    public static JobScheduler c(final JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
