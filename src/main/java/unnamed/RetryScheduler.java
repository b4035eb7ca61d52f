package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class RetryScheduler {
    /**
     * One-time retry that needs a connected network. REPLACE drops any pending work under the same
     * name.
     */
    public static void scheduleImmediateRetry(Context context) {
        no2 builder = new no2((byte) 0);
        Object defaultRequest = wl2.b;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        wl2 networkRequest = new wl2(null);
        Set contentUriTriggers2 = CollectionsKt.toSet(contentUriTriggers);
        Object defaultConstraints = yk0.j;
        yl2 networkType = yl2.CONNECTED;
        yk0 constraints = new yk0(networkRequest, networkType, false, false, false, false, -1L, -1L, contentUriTriggers2);
        builder.b.j = constraints;
        oo2 work = (oo2) builder.a();
        of4 workManager = of4.b(context);
        List workRequests = CollectionsKt.listOf(work);
        n71 existingWorkPolicy = n71.REPLACE;
        new ff4(workManager, "privchat-retry-ahora", existingWorkPolicy, workRequests).a();
    }

    /**
     * Periodic retry under its own name. KEEP leaves an already scheduled one untouched, so
     * repeated calls don't restart its timer.
     */
    public static void schedulePeriodicRetry(Context context) {
        no2 builder = new no2((byte) 1);
        zf4 workSpec = builder.b;
        int workSpecDefault = zf4.z;
        // 15-minute interval, flex clamped to [5, 15] minutes
        workSpec.h = 900000L;
        workSpec.i = RangesKt.coerceIn(900000L, 300000L, 900000L);
        Object defaultRequest = wl2.b;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        wl2 networkRequest = new wl2(null);
        Set contentUriTriggers2 = CollectionsKt.toSet(contentUriTriggers);
        Object defaultConstraints = yk0.j;
        yl2 networkType = yl2.CONNECTED;
        yk0 constraints = new yk0(networkRequest, networkType, false, false, false, false, -1L, -1L, contentUriTriggers2);
        builder.b.j = constraints;
        tv2 request = (tv2) builder.a();
        of4 workManager = of4.b(context);
        List workRequests = Collections.singletonList(request);
        n71 existingWorkPolicy = n71.KEEP;
        new ff4(workManager, "privchat-retry", existingWorkPolicy, workRequests).a();
    }

    /**
     * These names must match the ones used when scheduling, and both kinds are cancelled.
     */
    public static void cancelRetries(Context context) {
        of4.b(context).a("privchat-retry");
        of4.b(context).a("privchat-retry-ahora");
    }
}
