/*
 * Declares counting, capacity, fullness, clearing, range-copy, key, item and per-slot time
 * operations over an indexed store.
 */
package unnamed;

public interface IndexedKeySource {
    int size();

    boolean isFull();

    void clear();

    void copyRange(final int srcStart, final int dstStart, final int count);

    int getCapacity();

    long getSlotTime(final int slot);

    int getIndex();

    Object getKey();

    int getLimit();

    Object getItem(final int index);

    int getUsed();
}
