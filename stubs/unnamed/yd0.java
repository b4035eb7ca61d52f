package unnamed;

/** Adapter: Color.copy(alpha = alpha) on a packed colour under the short name yd0.b (PageContent), through ColorValue.withAlpha. */
public final class yd0 {
    private yd0() {
    }

    public static long b(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
