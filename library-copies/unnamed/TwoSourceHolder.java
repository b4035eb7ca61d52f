/*
 * Stores two ValueSource references for use as a MapSource; it adds no behaviour.
 */
package unnamed;

public final class TwoSourceHolder implements MapSource {
    public final ValueSource first;
    public final ValueSource second;

    public TwoSourceHolder(ValueSource first, ValueSource second) {
        this.first = first;
        this.second = second;
    }
}
