/*
 * Runs one of two static Worker helpers on a stored worker, chosen by a mode byte.
 */
package unnamed;

import androidx.work.Worker;

public final class WorkerTask implements Task {
    public final byte mode;
    public final Worker worker;

    public WorkerTask(Worker worker, byte mode) {
        this.mode = mode;
        this.worker = worker;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Worker worker = this.worker;
        switch (mode) {
            // Mode 0 calls Worker.b; every other value calls Worker.a.
            case 0:
                return Worker.b(worker);
            default:
                return Worker.a(worker);
        }
    }
}
