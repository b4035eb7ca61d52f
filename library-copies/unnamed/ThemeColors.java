/*
 * Immutable bundle of twelve long colour values: primary, secondary, tertiary and error, each with
 * its on-colour, plus container variants for the first three. Equality checks every field pairwise
 * with u64.a, and hashCode folds the same twelve fields. The static rememberEffects picks one of
 * two nh2 effect specs through sc2.B, depending on whether the v24 state is Off.
 */
package unnamed;

public final class ThemeColors {
	public final long colorError;
	public final long colorOnError;
	public final long colorOnPrimary;
	public final long colorOnPrimaryContainer;
	public final long colorOnSecondary;
	public final long colorOnSecondaryContainer;
	public final long colorOnTertiary;
	public final long colorPrimary;
	public final long colorPrimaryContainer;
	public final long colorSecondary;
	public final long colorSecondaryContainer;
	public final long colorTertiary;

	/**
	 * Parameters come grouped as primary, secondary, tertiary, error, which differs from the field
	 * declaration order; swapping two adjacent long arguments still compiles, so call sites need
	 * care.
	 */
	public ThemeColors(long colorPrimary, long colorOnPrimary, long colorPrimaryContainer, long colorOnPrimaryContainer, long colorSecondary, long colorOnSecondary, long colorSecondaryContainer, long colorOnSecondaryContainer, long colorTertiary, long colorOnTertiary, long colorError, long colorOnError) {
		this.colorPrimary = colorPrimary;
		this.colorOnPrimary = colorOnPrimary;
		this.colorPrimaryContainer = colorPrimaryContainer;
		this.colorOnPrimaryContainer = colorOnPrimaryContainer;
		this.colorSecondary = colorSecondary;
		this.colorOnSecondary = colorOnSecondary;
		this.colorSecondaryContainer = colorSecondaryContainer;
		this.colorOnSecondaryContainer = colorOnSecondaryContainer;
		this.colorTertiary = colorTertiary;
		this.colorOnTertiary = colorOnTertiary;
		this.colorError = colorError;
		this.colorOnError = colorOnError;
	}

	/**
	 * Only v24.Off selects nh2.FastEffects; every other state, including any added later, falls
	 * through to nh2.DefaultEffects.
	 */
	public static fp3 rememberEffects(v24 state, vi0 composer) {
		if (state == v24.Off) {
			composer.c0(1539262271);
			fp3 spec = sc2.B(nh2.FastEffects, composer);
			composer.q(false);
			return spec;
		}
		// Each branch passes composer.c0 its own integer key and ends with composer.q(false)
		// before returning, so the two paths are never mixed under one key.
		composer.c0(1539355581);
		fp3 spec = sc2.B(nh2.DefaultEffects, composer);
		composer.q(false);
		return spec;
	}

	/**
	 * Returns false at the first field pair that u64.a rejects; a null or non-ThemeColors argument
	 * is rejected before any field is read.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof ThemeColors)) {
			return false;
		}
		long otherPrimary = ((ThemeColors) obj).colorPrimary;
		int i = yd0.h;
		if (!u64.a(this.colorPrimary, otherPrimary)) {
			return false;
		}
		if (!u64.a(this.colorOnPrimary, ((ThemeColors) obj).colorOnPrimary)) {
			return false;
		}
		if (!u64.a(this.colorPrimaryContainer, ((ThemeColors) obj).colorPrimaryContainer)) {
			return false;
		}
		if (!u64.a(this.colorOnPrimaryContainer, ((ThemeColors) obj).colorOnPrimaryContainer)) {
			return false;
		}
		if (!u64.a(this.colorSecondary, ((ThemeColors) obj).colorSecondary)) {
			return false;
		}
		if (!u64.a(this.colorOnSecondary, ((ThemeColors) obj).colorOnSecondary)) {
			return false;
		}
		if (!u64.a(this.colorSecondaryContainer, ((ThemeColors) obj).colorSecondaryContainer)) {
			return false;
		}
		if (!u64.a(this.colorOnSecondaryContainer, ((ThemeColors) obj).colorOnSecondaryContainer)) {
			return false;
		}
		if (!u64.a(this.colorTertiary, ((ThemeColors) obj).colorTertiary)) {
			return false;
		}
		if (!u64.a(this.colorOnTertiary, ((ThemeColors) obj).colorOnTertiary)) {
			return false;
		}
		if (!u64.a(this.colorError, ((ThemeColors) obj).colorError)) {
			return false;
		}
		// The last field's result is returned directly, so true means all twelve pairs passed.
		return u64.a(this.colorOnError, ((ThemeColors) obj).colorOnError);
	}

	/**
	 * Uses the same twelve fields as equals, so a new field must be added to both methods.
	 */
	@Override
	public final int hashCode() {
		int i = yd0.h;
		// Folding starts from Long.hashCode(colorPrimary) * 31 and goes outward through
		// LongHashes.combine in constructor order, ending by adding Long.hashCode(colorOnError).
		// For example, colorPrimary 0x100000002 hashes to 1 ^ 2 = 3, and times 31 that gives a
		// seed of 93.
		return Long.hashCode(this.colorOnError) + LongHashes.combine(this.colorError, LongHashes.combine(this.colorOnTertiary, LongHashes.combine(this.colorTertiary, LongHashes.combine(this.colorOnSecondaryContainer, LongHashes.combine(this.colorSecondaryContainer, LongHashes.combine(this.colorOnSecondary, LongHashes.combine(this.colorSecondary, LongHashes.combine(this.colorOnPrimaryContainer, LongHashes.combine(this.colorPrimaryContainer, LongHashes.combine(this.colorOnPrimary, Long.hashCode(this.colorPrimary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
	}
}
