package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adapter: Kotlin's {@code thread(name = ..., block = ...)} (kotlin.concurrent.ThreadsKt.thread)
 * under the name Threads that LocalNetworkMedium uses to start its named server, beacon and
 * listener loops. The thread is started at once and returned so the caller can interrupt it.
 */
public final class Threads {

    private Threads() {
    }

    public static Thread startNamed(String name, Function0 block) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, block);
    }
}
