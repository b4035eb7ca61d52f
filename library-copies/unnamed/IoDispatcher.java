/*
 * Singleton dispatcher that hands every block to the shared default scheduler. The second flag is
 * always true, and the third flag is true only for dispatchYield.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {

    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(Params context, Runnable block) {
        DefaultScheduler.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override
    public final void dispatchYield(Params context, Runnable block) {
        DefaultScheduler.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    /**
     * A parallelism at or above the scheduler's maximum pool size returns this dispatcher itself.
     * Smaller values go to the base implementation after checkParallelism.
     */
    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        UiUtils.checkParallelism(parallelism);
        return parallelism >= SchedulerConstants.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

}
