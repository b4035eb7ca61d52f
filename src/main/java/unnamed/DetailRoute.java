package unnamed;

import java.util.Objects;

/**
 * The detail view of one media item, put in a screen's state by ActionJob kinds 14 and 16 (a
 * gallery item or a media message tapped) as {@code new DetailRoute(id, 6, null)}. The callers tell
 * only the id; the int and the last value are kept as given. A value class.
 */
public final class DetailRoute {
    public final String id;
    public final int mode;
    public final Object extra;

    public DetailRoute(String id, int mode, Object extra) {
        this.id = id;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailRoute)) {
            return false;
        }
        DetailRoute that = (DetailRoute) other;
        return Objects.equals(id, that.id) && mode == that.mode && Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, mode, extra);
    }

    @Override
    public String toString() {
        return "DetailRoute(id=" + id + ", mode=" + mode + ", extra=" + extra + ")";
    }
}
