package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ConstraintTrackers {
    public static final int NONE;

    static {
        NONE = 0;
        // Runs once, when the class is first loaded.
        LogTags.createTag("WorkConstraintsTracker");
    }

    public static final Job launchConstraintsTracking(final DataFrame constraintTrackers, final WorkItemSpec trackers, final CoroutineDispatcher scope, ConstraintListener callback) {
        return BuildersKt.launch(ByteArrayUtils.commonContext(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ConstraintsWatchTask(constraintTrackers, trackers, callback, null));
    }
}
