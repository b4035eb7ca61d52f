package unnamed;

/**
 * One choice of the group chat's disappearing-messages timer (ChatComponents.showGroupChat): its
 * label and the message lifetime in seconds, null for off. Built by DurationOptions.of, listed
 * by ItemListLambda2 kind 18.
 */
public final class DurationOption {
    public final int labelRes;
    public final Integer seconds;

    public DurationOption(int labelRes, Integer seconds) {
        this.labelRes = labelRes;
        this.seconds = seconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DurationOption)) return false;
        DurationOption that = (DurationOption) other;
        return labelRes == that.labelRes && java.util.Objects.equals(seconds, that.seconds);
    }

    @Override
    public int hashCode() {
        return labelRes * 31 + (seconds == null ? 0 : seconds.hashCode());
    }

    @Override
    public String toString() {
        return "DurationOption(labelRes=" + labelRes + ", seconds=" + seconds + ")";
    }
}
