/*
 * The unavailable case of Availability, carrying a reason string from which equality, hash code
 * and text are all derived.
 */
package unnamed;

public final class UnavailableReason implements Availability {
    public final String reason;

    public UnavailableReason(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another UnavailableReason can be equal; any other Availability compares unequal,
        // even one with matching text.
        if (!(obj instanceof UnavailableReason)) {
            return false;
        }
        UnavailableReason unavailableReason = (UnavailableReason) obj;
        return ObjectChecks.areEqual(this.reason, unavailableReason.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as, for example, Unavailable(reason=x).
        return Strings.concat("Unavailable(reason=", this.reason, ")");
    }
}
