/*
 * Static helpers for a GroupAnchor list sorted by location and for int arrays made of five-int
 * records.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SortedListSearch {
    public static final int binarySearchInsertion(ArrayList i, int i2, int i3) {
        int binarySearch = binarySearch(i, i2, i3);
        if (binarySearch >= 0) {
            return binarySearch;
        }
        // A miss encoded as -(p+1) maps back to insertion point p: -4 gives 3.
        return -(binarySearch + 1);
    }

    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            int i4 = (i3 + size) >>> 1;
            int l = ((GroupAnchor) arrayList.get(i4)).location;
            // Negative locations are shifted by i2 before comparing, so -2 with i2 = 10 compares
            // as 8.
            if (l < 0) {
                l += i2;
            }
            int l2 = ObjectEquality.compare(l, i);
            if (l2 < 0) {
                i3 = i4 + 1;
            } else if (l2 <= 0) {
                return i4;
            } else {
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final int computeChildCount(int[] iArr, int i) {
        i *= 5;
        // Record i starts at i*5: for i = 2 this reads int 14 plus the bit count of int 11 shifted
        // right by 28.
        return iArr[i + 4] + Integer.bitCount(iArr[i + 1] >> 28);
    }

    public static final void setRowIndex(int i, int i2, int[] iArr) {
        i = (i * 5) + 1;
        // Keeps the top six bits, clears the low 26 bits and ORs in i2, which must fit in 26 bits.
        iArr[i] = iArr[i] & -67108864 | i2;
    }
}
