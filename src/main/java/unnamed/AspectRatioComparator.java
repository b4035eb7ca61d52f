/*
 * Sorts candidate aspect ratios by how well they fit a target ratio. Each ratio becomes the
 * largest rectangle of its shape that fits in a reference box, whose width and height are the
 * fallback ratio's numerator and denominator (4 by 3 by default). Candidates whose rectangle
 * covers the target's come first, smaller area first; the rest follow, with greater overlap first.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
    public final Rational fallbackRatio;
    public final RectF targetRect;

    public AspectRatioComparator(Rational rational, Rational rational2) {
        if (rational2 == null) {
            rational2 = new Rational(4, 3);
        }
        this.fallbackRatio = rational2;
        // This must come after the fallbackRatio assignment, because toRect reads fallbackRatio.
        this.targetRect = toRect(rational);
    }

    public static float intersectionArea(RectF rectF, RectF rectF2) {
        // Both rectangles start at the origin, so their overlap is the smaller width times the
        // smaller height.
        return (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
    }

    /**
     * With a 4:3 reference, 16:9 is wider and gives 4 by 9*4/16 = 2.25, while 1:1 is narrower and
     * gives 1*3/1 = 3 by 3.
     */
    public final RectF toRect(Rational rational) {
        if (rational.floatValue() == this.fallbackRatio.floatValue()) {
            Rational rational2 = this.fallbackRatio;
            return new RectF(0.0f, 0.0f, rational2.getNumerator(), rational2.getDenominator());
        }
        if (rational.floatValue() > this.fallbackRatio.floatValue()) {
            Rational rational3 = this.fallbackRatio;
            float height = (float) rational.getDenominator() * rational3.getNumerator() / rational.getNumerator();
            return new RectF(0.0f, 0.0f, rational3.getNumerator(), height);
        }
        Rational rational4 = this.fallbackRatio;
        float width = (float) rational.getNumerator() * rational4.getDenominator() / rational.getDenominator();
        return new RectF(0.0f, 0.0f, width, rational4.getDenominator());
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        Rational rational = (Rational) o;
        Rational rational2 = (Rational) o2;
        if (rational.equals(rational2)) {
            return 0;
        }
        RectF rect = toRect(rational);
        RectF rect2 = toRect(rational2);
        // For a 16:9 target (4 by 2.25), 4:3 gives 4 by 3 and covers it, while 1:1 gives 3 by 3
        // and does not, so 4:3 sorts first.
        boolean covers = rect.width() >= this.targetRect.width() && rect.height() >= this.targetRect.height();
        boolean covers2 = rect2.width() >= this.targetRect.width() && rect2.height() >= this.targetRect.height();
        if (covers && covers2) {
            return (int) Math.signum((rect.width() * rect.height()) - (rect2.width() * rect2.height()));
        }
        if (covers) {
            return -1;
        }
        if (covers2) {
            return 1;
        }
        // The result is negated so the candidate with greater overlap sorts first; equal overlap
        // gives 0.
        return -((int) Math.signum(intersectionArea(rect, this.targetRect) - intersectionArea(rect2, this.targetRect)));
    }
}
