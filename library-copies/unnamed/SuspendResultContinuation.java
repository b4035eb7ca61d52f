/*
 * Continuation for SuspendingWorker.execute that holds spilled locals and a resume label; t()
 * stores the resumed result, sets the label's top bit, then calls execute again, passing itself.
 */
package unnamed;

import java.util.List;

public final class SuspendResultContinuation extends fo0 {
    public Object result;
    public int spilledInt;
    public WorkItem spilledItem;
    public List spilledList;
    public SuspendingWorker spilledWorker;
    public int label;
    public final SuspendingWorker worker;

    public SuspendResultContinuation(SuspendingWorker worker, fo0 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.worker.execute(null, 0, null, this);
    }
}
