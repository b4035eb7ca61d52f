package unnamed;

/**
 * Adapter: Kotlin's {@code error(message)} (kotlin.PreconditionsKt, inline-only, so Java cannot
 * call it) under the name CoroutineErrors that BleAdvertiser uses: throws IllegalStateException
 * with the message.
 */
public final class CoroutineErrors {

    private CoroutineErrors() {
    }

    public static Void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
