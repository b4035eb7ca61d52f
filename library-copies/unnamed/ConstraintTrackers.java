/*
 * Launches a ConstraintsWatchTask for the given trackers and listener on a coroutine context
 * derived from the dispatcher; loading the class also registers a log tag.
 */
package unnamed;

public abstract class ConstraintTrackers {
    public static final int NONE;

    static {
        NONE = 0;
        LogTags.createTag("WorkConstraintsTracker");
    }

    public static final LaunchedJob launchConstraintsTracking(final DataFrame constraintTrackers, final WorkItemSpec trackers, final TaskDispatcher scope, ConstraintListener callback) {
        return CoroutineLauncher.launch(ByteArrayUtils.commonContext(scope), null, null,
                new ConstraintsWatchTask(constraintTrackers, trackers, callback, null), 3);
    }
}
