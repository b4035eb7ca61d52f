package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: kotlinx.coroutines Dispatchers.IO under the name WorkerDispatchers.background that ActionTask (opcode 16) launches on. */
public final class WorkerDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private WorkerDispatchers() {
    }
}
