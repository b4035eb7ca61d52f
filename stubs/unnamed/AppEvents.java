package unnamed;

/**
 * Adapter: the short id prefix of a log line (StringUtils.take, kotlin's String.take) under the name
 * AppEvents.emit that ActionJob kind 18 calls; like ChatEngine's own {@code StringUtils.take(8, reelId)},
 * the result is the prefix the stripped log message would show and the caller drops it.
 */
public final class AppEvents {
    private AppEvents() {
    }

    public static String emit(int n, String id) {
        return StringUtils.take(n, id);
    }
}
