package unnamed;

public interface Arrangement {
    /**
     * Zero unless an implementation overrides it with its own gap.
     */
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
