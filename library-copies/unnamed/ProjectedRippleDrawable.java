/*
 * A RippleDrawable with a fixed color, masked by a ColorDrawable only when bounded, whose
 * isProjected answer comes from a flag that getDirtyBounds raises for unbounded ripples.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
	public Color rippleColor;
	public Integer rippleRadius;
	public boolean projected;
	public final boolean isBounded;

	public ProjectedRippleDrawable(boolean isBounded) {
		super(ColorStateList.valueOf(-16777216), null, isBounded ? new ColorDrawable(-1) : null);
		this.isBounded = isBounded;
	}

	// an unbounded ripple reports itself as projected only while its dirty bounds are computed
	@Override
	public final Rect getDirtyBounds() {
		if (!this.isBounded) {
			this.projected = true;
		}

		Rect dirtyBounds = super.getDirtyBounds();
		// Cleared for both kinds after the super call, so outside getDirtyBounds isProjected reads
		// false unless the public field is set elsewhere.
		this.projected = false;
		return dirtyBounds;
	}

	@Override
	public final boolean isProjected() {
		return this.projected;
	}
}
