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

    /** Color(color).copy(alpha = alpha), packed (ColorValue.withAlpha). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
