package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * MeshSender's worker ("malla-emisor"): one named background thread, a Dispatcher, on which the
 * send loop runs.
 */
public final class NamedWorker {
    public final Dispatcher dispatcher;

    public NamedWorker(String name) {
        this.dispatcher = new Dispatcher(name);
    }

    /** Runs task on the worker thread, after the tasks posted before it. */
    public void post(Function0<?> task) {
        dispatcher.post(task);
    }
}
