package unnamed;

/**
 * Adapter: Compose ui-text's FontWeight constants (FontWeight.Companion) under the name FontWeight
 * that UiUtils uses (FontWeight.MEDIUM, FontWeight.SEMI_BOLD passed to TextComposable.text).
 * The first commit's library copy is in librarycopy/FontWeight.java.
 */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    /**
     * The weight, for UiUtilsAdapters.fontWeightOf, which still unwraps an unnamed.FontWeight; the
     * constants above are real FontWeights, so no instance of this class is ever made.
     */
    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }
}
