package unnamed;

/** Helper under the name CloseUtil.closeQuietly uses for the close() call of kotlin's closeFinally. */
public final class Closer {
    private Closer() {
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
