package unnamed.librarycopy;

import unnamed.*;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/**
 * Library code that the compiler merged into AppTheme (Compose ui Alignment/BiasAlignment constants, LayoutDirection
 * default, unspecified Rect, marker objects and their fixed overrides; material3 MaterialTheme colorScheme/typography
 * getters). The build uses the real libraries; this copy stays out of it.
 */
/**
 * Every member is either a static helper or a fixed-value override, so INSTANCE and the marker
 * instances share identical behaviour and differ only by identity.
 */
public final class AppTheme implements SizedAlignment, DensityScope, ColorSource, Measurable, Placeable, Drawable {
    public static final AppTheme INSTANCE = new AppTheme();
    public static final AlignmentPoint TOP_START = new AlignmentPoint(-1.0F, -1.0F);
    public static final AlignmentPoint TOP_CENTER = new AlignmentPoint(0.0F, -1.0F);
    public static final AlignmentPoint TOP_END = new AlignmentPoint(1.0F, -1.0F);
    public static final AlignmentPoint CENTER_START = new AlignmentPoint(-1.0F, 0.0F);
    public static final AlignmentPoint CENTER = new AlignmentPoint(0.0F, 0.0F);
    public static final AlignmentPoint CENTER_END = new AlignmentPoint(1.0F, 0.0F);
    public static final AlignmentPoint BOTTOM_START = new AlignmentPoint(-1.0F, 1.0F);
    public static final AlignmentPoint BOTTOM_CENTER = new AlignmentPoint(0.0F, 1.0F);
    public static final AlignmentPoint BOTTOM_END = new AlignmentPoint(1.0F, 1.0F);
    public static final VerticalBias VERTICAL_TOP = new VerticalBias(-1.0F);
    public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0F);
    public static final VerticalBias VERTICAL_BOTTOM = new VerticalBias(1.0F);
    public static final AlignmentKey ALIGN_START = new AlignmentKey(-1.0F);
    public static final AlignmentKey ALIGN_CENTER = new AlignmentKey(0.0F);
    public static final AlignmentKey ALIGN_END = new AlignmentKey(1.0F);
    public static final AppTheme MARKER_S = new AppTheme();
    public static final AppTheme MARKER_T = new AppTheme();
    public static final AppTheme MARKER_V = new AppTheme();
    public static final AppTheme MARKER_W = new AppTheme();
    public static final ByteTag TAG_BYTE_11 = new ByteTag((byte) 11);
    public static final AppTheme MARKER_Y = new AppTheme();
    public static final IntTag KEY_ONE = new IntTag(1);
    public static final IntTag KEY_TWO = new IntTag(2);
    public static final AppTheme MARKER_C_UP = new AppTheme();
    public static final AppTheme MARKER_D_UP = new AppTheme();
    public static final AppTheme MARKER_E_UP = new AppTheme();
    public static final AppTheme MARKER_F_UP = new AppTheme();
    public static final AppTheme MARKER_G_UP = new AppTheme();
    public static final LayoutDirection DEFAULT_DIRECTION = LayoutDirection.Ltr;
    public static final AspectAlignment ASPECT_ONE = new AspectAlignment(1.0F, 1.0F);
    public static final AppTheme MARKER_K_UP = new AppTheme();
    public static final AppTheme MARKER_L_UP = new AppTheme();
    public static final AppTheme MARKER_O_UP = new AppTheme();
    /**
     * NaN never equals itself, so detect this box with Float.isNaN rather than by comparing fields
     * with ==.
     */
    public static final BoundingBox UNSPECIFIED_BOX = new BoundingBox(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final AppTheme MARKER_T_UP = new AppTheme();
    public static final AppTheme MARKER_X_UP = new AppTheme();
    public static final AppTheme MARKER_Y_UP = new AppTheme();
    public static final AppTheme MARKER_Z_UP = new AppTheme();
    public static final AppTheme MARKER_H0 = new AppTheme();
    public static final AppTheme MARKER_T0 = new AppTheme();
    public static final AppTheme MARKER_I0 = new AppTheme();

    public static ColorScheme currentColors(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
    }

    public static Typography currentTypography(Composer composer) {
        return (Typography) composer.consume(TypographyKt.getLocalTypography());
    }

    @Override
    public AlignmentSpec getAlignment() {
        return ASPECT_ONE;
    }

    @Override
    public long getIntrinsicSize() {
        // Two packed NaN floats, i.e. an unspecified size
        return 9205357640488583168L;
    }

    public ModifierChain withAlignment(ModifierChain receiver, AlignmentPoint alignment) {
        return receiver.then(new AlignmentModifier(alignment));
    }

    @Override
    public int getOrder() {
        return 1;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }
}
