/*
 * Schedules RetryWorker through WorkManager under two unique names, each run requiring a connected
 * network. scheduleImmediateRetry enqueues a one-off request that replaces any pending one,
 * schedulePeriodicRetry enqueues a repeating request that is kept if already present, and cancel
 * removes both by name, so the name strings here and in cancel must stay in step.
 */
package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import es.cynovex.privchat.service.RetryWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class RetryScheduler {
    public static void scheduleImmediateRetry(Context context) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RetryWorker.class);
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        Set contentUriTriggers2 = CollectionsKt.toSet(contentUriTriggers);
        NetworkType networkType = NetworkType.CONNECTED;
        // Only connectivity is required: the charging, idle, battery-not-low and storage-not-low
        // flags are false, the content-trigger delays are -1 and the trigger set is empty.
        Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, contentUriTriggers2);
        builder.setConstraints(constraints);
        OneTimeWorkRequest work = builder.build();
        WorkManager workManager = WorkManager.getInstance(context);
        List workRequests = CollectionsKt.listOf(work);
        // REPLACE cancels any unfinished request under this name first, so repeated calls leave
        // one pending run.
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.REPLACE;
        workManager.enqueueUniqueWork("privchat-retry-ahora", existingWorkPolicy, workRequests);
    }

    public static void schedulePeriodicRetry(Context context) {
        // 15-minute interval, flex clamped to [5, 15] minutes
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(RetryWorker.class, 15, TimeUnit.MINUTES);
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        Set contentUriTriggers2 = CollectionsKt.toSet(contentUriTriggers);
        NetworkType networkType = NetworkType.CONNECTED;
        Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, contentUriTriggers2);
        builder.setConstraints(constraints);
        PeriodicWorkRequest request = builder.build();
        WorkManager workManager = WorkManager.getInstance(context);
        List workRequests = Collections.singletonList(request);
        // KEEP leaves an existing schedule untouched, so calling this on every start does not
        // restart the 15-minute period.
        ExistingPeriodicWorkPolicy existingWorkPolicy = ExistingPeriodicWorkPolicy.KEEP;
        workManager.enqueueUniquePeriodicWork("privchat-retry", existingWorkPolicy, request);
    }

    /**
     * Cancelling a name with no work enqueued does nothing, so this is fine to call whether or not
     * either was scheduled.
     */
    public static void cancel(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork("privchat-retry");
        WorkManager.getInstance(context).cancelUniqueWork("privchat-retry-ahora");
    }
}
