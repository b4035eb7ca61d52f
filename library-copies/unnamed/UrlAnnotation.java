/*
 * Value object that wraps a URL string; it equals any other UrlAnnotation with an equal URL and
 * hashes by the URL.
 */
package unnamed;

public final class UrlAnnotation implements AnnotationMark {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UrlAnnotation) || !this.url.equals(((UrlAnnotation) other).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // For the url "x" this produces UrlAnnotation(url=x).
        return StringBuilderUtils.appendClosing(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
