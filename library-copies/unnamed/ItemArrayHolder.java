/*
 * An ItemSource holding the Item array passed to its constructor.
 */
package unnamed;

public final class ItemArrayHolder implements ItemSource {
    public final Item[] items;

    public ItemArrayHolder(Item[] items) {
        this.items = items;
    }
}
