package unnamed;

/**
 * A position on a group chat's timeline (ChatEngine.markChat: the read mark of a group and the
 * point the member's view starts from). plus moves it by a number of steps.
 */
public final class Timestamp implements Comparable<Timestamp> {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }

    public Timestamp plus(long steps) {
        return new Timestamp(value + steps);
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(value, other.value);
    }

    /** compareTo, where a missing other position counts as the earliest. */
    public int compareWith(Timestamp other) {
        return other == null ? 1 : compareTo(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
