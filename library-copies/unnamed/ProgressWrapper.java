/*
 * Extends BaseWrapper only to carry one ContentSource set at construction.
 */
package unnamed;

public final class ProgressWrapper extends BaseWrapper {
	public final ContentSource source;

	public ProgressWrapper(ContentSource source) {
		this.source = source;
	}
}
