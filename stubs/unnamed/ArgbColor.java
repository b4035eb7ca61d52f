package unnamed;

/**
 * Adapter: androidx.compose.ui.graphics.Color (a boxed Color; Java cannot use the inline class)
 * under the name ArgbColor that PaletteCatalog.paletteFor uses for its gradient colours. value is
 * the packed Color (Color.value), as ColorFactory.fromArgb gives it; GradientBrush turns the list
 * back into Colors.
 */
public final class ArgbColor {
    public final long value;

    public ArgbColor(long value) {
        this.value = value;
    }

    /** Color(color).copy(alpha = alpha), packed (the ColorValue adapter). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArgbColor && ((ArgbColor) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
