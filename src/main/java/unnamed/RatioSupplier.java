/*
 * Supplies a float ratio of its two ints: kind 0 gives numerator over denominator, and other kinds
 * give the inverse, or 0 when the numerator is not positive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RatioSupplier implements Function0 {
    public final byte kind;
    public final int numerator;
    public final int denominator;

    public RatioSupplier(int i, int i2, byte b) {
        kind = b;
        numerator = i;
        denominator = i2;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        int i = denominator;
        int i2 = numerator;
        switch (b) {
            case 0:
                // Float division by a zero denominator gives an infinite value or NaN rather than
                // an exception. Example: 16 and 9 give about 1.78 for kind 0 and 0.5625 for other
                // kinds.
                return (float) i2 / (float) i;
            default:
                return i2 > 0 ? (float) i / (float) i2 : 0.0f;
        }
    }
}
