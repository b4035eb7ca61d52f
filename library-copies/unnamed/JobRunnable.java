/*
 * Runs a job at most once on whatever thread executes it, skipping it when the shared
 * AtomicBoolean is already set. It passes the value job.a() returns to callback.complete, or any
 * Throwable it throws to callback.fail. Every value of kind takes the same path through run().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JobRunnable implements Runnable {
    public final byte kind;
    public final AtomicBoolean flag;
    public final ResultCallback2 callback;
    public final xf1 job;
    public JobRunnable(AtomicBoolean flag, ResultCallback2 callback, xf1 job, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.callback = callback;
        this.job = job;
    }


    @Override
    public final void run() {
        byte kind = this.kind;
        xf1 job = this.job;
        ResultCallback2 callback = this.callback;
        AtomicBoolean flag = this.flag;
        switch (kind) {
            case 0:
                // The flag is read only once, before the job starts, so setting it later does not
                // stop a job already running.
                if (!flag.get()) {
                    try {
                        callback.complete(job.a());
                    } catch (Throwable e) {
                        callback.fail(e);
                    }
                }
                return;
            default:
                if (!flag.get()) {
                    try {
                        callback.complete(job.a());
                    } catch (Throwable e) {
                        callback.fail(e);
                    }
                }
                return;
        }
    }
}
