package unnamed;

/** The clock ChatEngine reads the current time from (DEFAULT is the system clock). */
public final class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();

    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
