/*
 * Wraps one Source given at construction and hands it back unchanged through SourceProvider.
 */
package unnamed;

public final class SourceHolder implements SourceProvider {
    public final Source source;

    @Override
    public final Source getSource() {
        return this.source;
    }

    public SourceHolder(Source source) {
        this.source = source;
    }
}
