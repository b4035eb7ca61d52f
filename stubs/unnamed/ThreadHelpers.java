package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: Kotlin's {@code thread(name = ..., block = ...)} (kotlin.concurrent.ThreadsKt.thread)
 * under the name ThreadHelpers that BleAdvertiser uses to start its L2CAP server loop. The thread
 * is started at once and returned.
 */
public final class ThreadHelpers {

    private ThreadHelpers() {
    }

    public static Thread startThread(String name, Function0 block) {
        return Threads.startNamed(name, block);
    }
}
