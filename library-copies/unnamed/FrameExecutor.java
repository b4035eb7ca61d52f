/*
 * Queues runnables under a lock and schedules one shared frame callback, posting it to a Handler
 * and to the Choreographer. The scheduled flag ensures only the first dispatch after an empty
 * period posts anything. drainQueue runs queued tasks until the queue is empty and then clears
 * that flag.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameExecutor extends BaseDispatcher {
    public static final DefaultCallback defaultCallback;
    public static final MediaFetcher defaultConfig = new MediaFetcher(ConfigDefaults.DEFAULT);
    public final Handler handler;
    public final TaskQueue queue;
    /**
     * True from the first enqueue until drainQueue finds the queue empty; guarded by lock.
     */
    public boolean scheduled;
    public final FrameTask frameCallback;
    public final Choreographer choreographer;
    public final VsyncSource vsyncSource;
    public final Object lock;
    /**
     * Set the first time the callback is posted to the Choreographer; while true, dispatch does
     * not post it there again.
     */
    public boolean frameScheduled;
    public ArrayList pendingTasks;
    public ArrayList drainingTasks;

    static {
        defaultCallback = new DefaultCallback((byte) 0);
    }

    public FrameExecutor(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new TaskQueue();
        this.pendingTasks = new ArrayList();
        this.drainingTasks = new ArrayList();
        this.frameCallback = new FrameTask(this);
        this.vsyncSource = new VsyncSource(choreographer, this);
    }

    @Override
    public final void dispatch(Params params, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Later dispatches only enqueue, because the pending callback will drain their tasks
            // too.
            if (!this.scheduled) {
                this.scheduled = true;
                Handler h = this.handler;
                h.post(this.frameCallback);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }

    /**
     * Repeats until the queue is seen empty under the lock.
     */
    public final void drainQueue() {

        boolean isNotEmpty;
        Runnable r;
        Object taskQueue;
        do {

            synchronized (this.lock) {
                taskQueue = this.queue;
                r = (Runnable) ((TaskQueue)taskQueue).pollFirst();
            }
            // Each task runs outside the lock, so a task that calls dispatch only enqueues
            // (scheduled is still true) and is picked up by this same loop.
            while (r != null) {
                r.run();
                synchronized (this.lock) {
                    taskQueue = this.queue;
                    r = (Runnable) ((TaskQueue)taskQueue).pollFirst();
                }
            }

            // The emptiness check and the flag reset share one lock hold. A task dispatched after
            // this point sees scheduled false and reposts, so no task is stranded.
            synchronized (this.lock) {
                boolean empty = this.queue.isEmpty();
                if (!empty) {
                    isNotEmpty = true;
                } else {
                    isNotEmpty = false;
                    this.scheduled = false;
                }
            }
        } while (isNotEmpty);
    }
}
