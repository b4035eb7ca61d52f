package unnamed;

/** The app log under the name ChatEngine gives it in places; see Logger. */
public final class AppLog extends Logger {
    private AppLog() {
    }
}
