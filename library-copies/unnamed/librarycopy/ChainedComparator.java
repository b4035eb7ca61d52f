package unnamed.librarycopy;

import unnamed.*;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Library code that the compiler merged into ChainedComparator (Compose ui node ordering tie-breakers, a long-keyed lookup order, index-in-list ordering). The build uses the real libraries; this copy stays out of it.
 */
public final class ChainedComparator implements Comparator {
    private final byte kind;
    private final Object delegate;

    /**
     * Kind 3: the given comparator first, then iy1.N0 on the c fields.
     */
    public ChainedComparator(Comparator comparator) {
        this.kind = 3;
        this.delegate = comparator;
    }

    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int result = 0;
        Object delegate = this.delegate;
        switch (kind) {
            // Keys are ordered by the values lookup.c returns for them, not by the keys
            // themselves.
            case 2: {
                long leftKey = ((Number) left).longValue();
                hj2 lookup = (hj2) delegate;
                return AvisoAgendaHelper.compareNullable(lookup.c(leftKey), lookup.c(((Number) right).longValue()));
            }
            case 3: {
                int compare = ((Comparator) delegate).compare(left, right);
                if (compare == 0) {
                    iy1 leftNode = ((gj3) left).c;
                    iy1 rightNode = ((gj3) right).c;
                    return iy1.N0.compare(leftNode, rightNode);
                }
                return compare;
            }
            // Ties from the delegate are broken by the g field, ascending.
            case 4: {
                int compare = ((ChainedComparator) delegate).compare(left, right);
                return compare == 0 ? AvisoAgendaHelper.compareNullable(Integer.valueOf(((gj3) left).g), Integer.valueOf(((gj3) right).g)) : compare;
            }
            // Each side is ranked by the lowest position of its items in order; an item missing
            // from order has index -1 and sorts first, and an empty item list reaches failEmpty.
            default: {
                List order = ((rq3) delegate).g;
                Iterator leftItems = ((pq3) left).l.iterator();
                if (leftItems.hasNext()) {
                    Integer leftFirst = order.indexOf((mz) leftItems.next());
                    while (leftItems.hasNext()) {
                        Integer position = order.indexOf((mz) leftItems.next());
                        if (leftFirst.compareTo(position) > 0) {
                            leftFirst = position;
                        }
                    }
                    Iterator rightItems = ((pq3) right).l.iterator();
                    if (rightItems.hasNext()) {
                        Integer rightFirst = order.indexOf((mz) rightItems.next());
                        while (rightItems.hasNext()) {
                            Integer position = order.indexOf((mz) rightItems.next());
                            if (rightFirst.compareTo(position) > 0) {
                                rightFirst = position;
                            }
                        }
                        return AvisoAgendaHelper.compareNullable(leftFirst, rightFirst);
                    }
                }
                AssertionHelper.failEmpty();
                return result;
            }
        }
    }
}
