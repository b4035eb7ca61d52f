/*
 * A value key that pairs another RatchetUtils key with an int index and is equal to another
 * IndexedKey only when both parts match.
 */
package unnamed;

public final class IndexedKey extends RatchetUtils {
    public final RatchetUtils key;
    public final int index;

    public IndexedKey(RatchetUtils key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) other;
            RatchetUtils atomic = indexedKey.key;
            // Calls equals on the other object's key, so a null key there throws
            // NullPointerException.
            return atomic.equals(key) && indexedKey.index == index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = index;
        // Example: index 2 gives key.hashCode() + 62, so equal keys with equal indexes hash alike.
        int i2 = i * 31;
        return key.hashCode() + i2;
    }
}
