/*
 * Size settings: implementers supply min size, max size and density; the defaults are
 * Float.MAX_VALUE, factor 2, max scale 16 and 48×48.
 */
package unnamed;

public interface SizeProvider {
    default float getMaxValue() {
        return Float.MAX_VALUE;
    }

    default float getScaleFactor() {
        return 2.0f;
    }

    default float getMaxScale() {
        return 16.0f;
    }

    long getMinSize();

    long getMaxSize();

    float getDensity();

    default long getDefaultSize() {
        return ButtonContent.packSize(48.0f, 48.0f);
    }
}
