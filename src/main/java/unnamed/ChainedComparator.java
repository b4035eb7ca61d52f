package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Comparator whose ordering rule is chosen by kind, most of them breaking ties of a delegate
 * comparator.
 */
public final class ChainedComparator implements Comparator {
    public final byte kind;
    public final Object delegate;

    /**
     * Kind 3: the given comparator first, then iy1.N0 on the c fields.
     */
    public ChainedComparator(Comparator comparator) {
        this.kind = 3;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int result = 0;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                int compare = ((FileOrderComparator) delegate).compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                // Newest first: the right side's latest clip is compared against the left side's.
                Iterator rightClips = ((StoryAuthorUi) right).clips.iterator();
                if (rightClips.hasNext()) {
                    Long rightLatest = ((Clip) rightClips.next()).createdAt;
                    while (rightClips.hasNext()) {
                        Long createdAt = ((Clip) rightClips.next()).createdAt;
                        if (rightLatest.compareTo(createdAt) < 0) {
                            rightLatest = createdAt;
                        }
                    }
                    Iterator leftClips = ((StoryAuthorUi) left).clips.iterator();
                    if (leftClips.hasNext()) {
                        Long leftLatest = ((Clip) leftClips.next()).createdAt;
                        while (leftClips.hasNext()) {
                            Long createdAt = ((Clip) leftClips.next()).createdAt;
                            if (leftLatest.compareTo(createdAt) < 0) {
                                leftLatest = createdAt;
                            }
                        }
                        return AvisoAgendaHelper.compareNullable(rightLatest, leftLatest);
                    }
                }
                AssertionHelper.failEmpty();
                return result;
            }
            case 1: {
                // Prefers the ratio closest to the target ratio.
                Rational target = (Rational) delegate;
                float leftValue = ((Rational) left).floatValue();
                float rightValue = ((Rational) right).floatValue();
                float targetValue = target.floatValue();
                float rightRatio = target.floatValue();
                float leftRatio = leftValue > targetValue ? targetValue / leftValue : leftValue / targetValue;
                if (rightValue > rightRatio) {
                    rightRatio /= rightValue;
                } else {
                    rightRatio = rightValue / rightRatio;
                }
                return Float.compare(rightRatio, leftRatio);
            }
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

    public ChainedComparator(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
