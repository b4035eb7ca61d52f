package unnamed;

/**
 * Builds the group chat's timer choices (ChatComponents.showGroupChat's timer dialog).
 */
public final class DurationOptions {

    private DurationOptions() {
    }

    /** A choice labelled by the string resource labelRes, lasting seconds (null: no timer). */
    public static DurationOption of(int labelRes, Integer seconds) {
        return new DurationOption(labelRes, seconds);
    }
}
