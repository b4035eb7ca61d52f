package unnamed;

/** The app log under the name some files give it; see Logger. */
public final class Logger2 extends Logger {
    private Logger2() {
    }
}
