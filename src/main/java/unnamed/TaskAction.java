package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A screen action handed in as a function, run as it is: TaskFactory kind 8 (its only user) wraps
 * the Function0 it is given in a TaskAction of kind 2 and runs it through ActionRunner2.runAction, so
 * the action runs off the main thread and a failure reaches the screen's snackbar like the others.
 */
public final class TaskAction implements Function0 {
    public final Function0 task;
    public final byte kind;

    public TaskAction(Function0 task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return task.invoke();
    }
}
