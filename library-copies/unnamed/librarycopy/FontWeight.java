/*
 * Value type for a font weight bounded to 1..1000, ordered, compared and hashed by the integer
 * weight alone, with shared instances for common weights.
 */
package unnamed.librarycopy;

import unnamed.*;

/**
 * Library copy: Compose ui-text's FontWeight (weights 1..1000, the named constants). UiUtils names
 * FontWeight.MEDIUM/SEMI_BOLD; the build uses the real class through stubs/unnamed/FontWeight.
 */
public final class FontWeight implements Comparable {
    public static final FontWeight BOLD;
    public static final FontWeight DEMI_BOLD;
    public static final FontWeight MEDIUM;
    public static final FontWeight NORMAL;
    public static final FontWeight SEMI_BOLD;
    
    public final int weight;

    static {
        // SEMI_BOLD is created first so that DEMI_BOLD can point at the same instance rather than
        // a second 600.
        SEMI_BOLD = new FontWeight(600);
        FontWeight normalFontWeight = new FontWeight(400);
        NORMAL = normalFontWeight;
        FontWeight mediumFontWeight = new FontWeight(500);
        MEDIUM = mediumFontWeight;
        DEMI_BOLD = SEMI_BOLD;
        FontWeight boldFontWeight = new FontWeight(700);
        BOLD = boldFontWeight;
        AppUtilsKt2.listOfVararg(new FontWeight[]{new FontWeight(100), new FontWeight(200), new FontWeight(300), normalFontWeight, mediumFontWeight, DEMI_BOLD, boldFontWeight, new FontWeight(800), new FontWeight(900)});
    }

    public FontWeight(int weight) {
        super();
        this.weight = weight;
        // Bounds are inclusive: 1 and 1000 pass, while 0 and 1001 go to Requirements.fail after
        // weight has already been stored.
        if (1 > weight || weight >= 1001) {
            Requirements.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    @Override
    public int compareTo(Object other) {
        // Casts without checking, so comparing with a non-FontWeight throws ClassCastException.
        return ObjectEquality.compare(this.weight, ((FontWeight)other).weight);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof FontWeight)) {
            return false;
        }
        // Agrees with hashCode, which returns the weight itself, so two instances of 700 are equal
        // and hash alike.
        return this.weight == ((FontWeight)object).weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return BuilderHelper.appendAndClose(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
