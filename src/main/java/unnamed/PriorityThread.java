/*
 * Thread that sets its own priority to 10, Android's background level, before running its
 * runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
    }

    @Override
    public final void run() {
        // Set inside run so it applies to this thread, not the thread that created it.
        android.os.Process.setThreadPriority(10);
        super.run();
    }
}
