/*
 * Index-addressed slots in an AtomicReferenceArray that grows on demand; reading past the end
 * returns null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int initSize) {
        array = new AtomicReferenceArray<>(initSize);
    }

    public int size() {
        return array.length();
    }

    public Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        return index < array.length() ? array.get(index) : null;
    }

    public void put(int index, SlotEntry tree) {
        AtomicReferenceArray<Object> curr = this.array;
        int size = curr.length();
        if (index < size) {
            curr.set(index, tree);
        } else {
            int req = index + 1;
            // The new length is double the old one or index + 1, whichever is larger: size 4 with
            // put(10) gives 11, and put(5) gives 8.
            AtomicReferenceArray<Object> newa = new AtomicReferenceArray<>(req < size * 2 ? size * 2 : req);
            for (int i = 0; i < size; i++) {
                newa.set(i, curr.get(i));
            }
            newa.set(index, tree);
            // Reassigned only after the copy and the new slot are set.
            array = newa;
        }
    }
}
