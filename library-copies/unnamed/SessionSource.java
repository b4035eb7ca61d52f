package unnamed;

/**
 * A Source that also exposes its session holder.
 */
public interface SessionSource extends Source {
	TaggedHolder getSession();
}
