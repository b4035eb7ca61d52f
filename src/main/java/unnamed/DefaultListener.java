package unnamed;

/**
 * ChatEngine.wifiOnlyFlag until the app sets its own: whether the device is on a metered network,
 * which only the app can tell, so the engine's default reads false (story sending is not held back).
 */
public final class DefaultListener implements FlagSource {
    public final byte kind;

    public DefaultListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object read() {
        return Boolean.FALSE;
    }
}
