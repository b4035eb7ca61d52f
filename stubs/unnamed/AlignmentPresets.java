package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Adapter: foundation's Arrangement constants under the short names AudioMessageContent's Row and
 * Column blocks use (NAMES.md 533-540): a = Start, c = Top, d = Bottom (by field order; NAMES.md notes
 * that Center would suit the centred message column better - check on screen), e = Center.
 */
public final class AlignmentPresets {
    private AlignmentPresets() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
}
