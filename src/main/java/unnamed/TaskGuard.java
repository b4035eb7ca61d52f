package unnamed;

/**
 * What an extra worker lets go of when its share of the work is done, whether it ended normally or
 * threw (RetryAction kind 7 releases it in finally). Barrier, which ChatEngine's outbox pass
 * waits on, is one.
 */
public interface TaskGuard {
    void release();
}
