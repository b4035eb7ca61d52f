/*
 * Font family that wraps a single NodeProviderHolder typeface and derives equality, hashing and
 * text from it.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
    public final NodeProviderHolder typeface;

    public LoadedFontFamily(NodeProviderHolder nodeProviderHolder) {
        this.typeface = nodeProviderHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        // Reference comparison: two families that wrap distinct but equal typeface objects are not
        // equal.
        return this.typeface == ((LoadedFontFamily) obj).typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
