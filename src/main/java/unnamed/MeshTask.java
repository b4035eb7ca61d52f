package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A MeshSender task under the name MeshSender posts it by: kind 23 is the send loop, written as
 * TaskDispatcher kind 23, which this runs.
 */
public final class MeshTask implements Function0 {
    public final TaskDispatcher task;

    public MeshTask(MeshSender sender, byte kind) {
        this.task = new TaskDispatcher(sender, kind);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
