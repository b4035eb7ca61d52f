package unnamed;

public final class ActionThread extends Thread {
    public final Task action;

    /**
     * Runs the task on this thread and discards its result.
     */
    public ActionThread(Task task) {
        super();
        this.action = task;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        this.action.invoke();
    }
}
