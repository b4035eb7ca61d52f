package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/**
 * Helper under the name the code uses for inlined Kotlin stdlib code: the closing step of use {}:
 * close the resource, and when the block threw, add a failure of close to that exception.
 */
public final class Closeables {

    private Closeables() {
    }

    public static final void closeFinally(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
