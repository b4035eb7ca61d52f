/*
 * Describes the k81.VIDEO_STABILIZATION feature with its mode fixed at tb4.PREVIEW. b decides from
 * the ordinal of that mode whether the feature applies, asking info where the ordinal requires it.
 */
package unnamed;

public final class VideoStabilizationFeature extends tj1 {
	public static final tb4 DEFAULT_MODE = tb4.OFF;
	/**
	 * Every instance uses PREVIEW, independent of the static DEFAULT_MODE of OFF.
	 */
	public final tb4 mode = tb4.PREVIEW;
	public final k81 feature = k81.VIDEO_STABILIZATION;

	@Override
	public final k81 a() {
		return this.feature;
	}

	@Override
	public final boolean b(lk spec, fx info) {
		// Ordinals 0 and 1 always return true, ordinal 2 defers to info.h() and ordinal 3 to
		// info.X(); any other ordinal reaches AssertionHelper.fail().
		int ordinal = this.mode.ordinal();
		if (ordinal != 0 && ordinal != 1) {
			if (ordinal == 2) {
				return info.h();
			}
			if (ordinal == 3) {
				return info.X();
			}
			// If fail() returns instead of throwing, the method reports false.
			AssertionHelper.fail();
			return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
	}
}
