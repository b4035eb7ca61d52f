/*
 * Holds three values, any of which may be null, with equality, hashing and text built from all
 * three in order.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple valueTriple = (ValueTriple) obj;
        // Each component is compared null-safely, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.first, valueTriple.first) || !Intrinsics.areEqual(this.second, valueTriple.second) || !Intrinsics.areEqual(this.third, valueTriple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // The hash is (h1 * 31 + h2) * 31 + h3 with null as 0; for example, (null, null, x) hashes
        // to x's own hash code.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        return hashCode2 + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as (a, b, c).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
