/*
 * Orders values by one of two comparison rules, chosen by the kind byte given at construction.
 * Kind 0 asks the delegate Comparator first and, on a tie, puts the StoryAuthorUi whose latest
 * ReelSummary createdAt is later ahead. Kind 1 treats the delegate as a target Rational and puts
 * ratios closer to it first. Any other kind throws IllegalStateException on the first compare.
 */
package unnamed;

import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ChainedComparator implements Comparator {
    public final byte kind;
    public final Object delegate;

    @Override
    public final int compare(Object left, Object right) {
        byte kind = this.kind;
        int result = 0;
        Object delegate = this.delegate;
        switch (kind) {
            case 0: {
                int compare = ((Comparator) delegate).compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                // Newest first: the right side's latest clip is compared against the left side's.
                Iterator rightClips = ((StoryAuthorUi) right).clips.iterator();
                if (rightClips.hasNext()) {
                    Long rightLatest = ((ReelSummary) rightClips.next()).createdAt;
                    while (rightClips.hasNext()) {
                        Long createdAt = ((ReelSummary) rightClips.next()).createdAt;
                        if (rightLatest.compareTo(createdAt) < 0) {
                            rightLatest = createdAt;
                        }
                    }
                    Iterator leftClips = ((StoryAuthorUi) left).clips.iterator();
                    if (leftClips.hasNext()) {
                        Long leftLatest = ((ReelSummary) leftClips.next()).createdAt;
                        while (leftClips.hasNext()) {
                            Long createdAt = ((ReelSummary) leftClips.next()).createdAt;
                            if (leftLatest.compareTo(createdAt) < 0) {
                                leftLatest = createdAt;
                            }
                        }
                        // The arguments are swapped relative to compare's own order, so the author
                        // with the later timestamp sorts earlier.
                        return AvisoAgendaHelper.compareNullable(rightLatest, leftLatest);
                    }
                }
                // Reached when either author has an empty clips list, before any timestamp is
                // compared.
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
                // Closeness is the smaller value divided by the larger, which for positive values
                // is 1 at the target. With target 4/3, left 16/9 gives 0.75 and right 3/2 gives
                // about 0.889.
                float leftRatio = leftValue > targetValue ? targetValue / leftValue : leftValue / targetValue;
                if (rightValue > rightRatio) {
                    rightRatio /= rightValue;
                } else {
                    rightRatio = rightValue / rightRatio;
                }
                // Reversed order: in the example the result is positive, so the closer right value
                // sorts first.
                return Float.compare(rightRatio, leftRatio);
            }
            default:
                throw new IllegalStateException("ChainedComparator: no comparator of kind " + kind);
        }
    }

    public ChainedComparator(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
