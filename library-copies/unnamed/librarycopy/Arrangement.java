package unnamed.librarycopy;

import unnamed.*;

/**
 * Library copy: Compose foundation's Arrangement.Horizontal (getSpacing, arrange). The app's only
 * user, MessageRowLambda, holds one; the build uses the real library through stubs/unnamed/Arrangement.
 */
public interface Arrangement {
    /**
     * Zero unless an implementation overrides it with its own gap.
     */
    default float getSpacing() {
        return 0.0F;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
