package unnamed;

/** Adapter: Compose Color helpers under the name Colors that UiUtils uses. */
public final class Colors {
    private Colors() {
    }

    /**
     * The read of Color's companion object that Compose code makes before Color.hsl(...); the
     * caller stores it in an unused local, so only its presence matters.
     */
    public static final int COMPANION_FLAG = 0;

    /** Color.Black, packed (NAMES.md: Colors.black); the video surface of AudioMessageContent. */
    public static final long black = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);

    /** Color.Black, packed (the same constant as Color.FOREGROUND, see NAMES.md); PathDrawOp fills its corner handles with it. */
    public static final long FOREGROUND = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);

    /** Color(color).copy(alpha = alpha), packed (ColorValue.withAlpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
