package unnamed;

/**
 * A value class: two instances are equal when both fields match.
 */
public final class ExpiryInfo {
    public final long activeSince;
    public final boolean stopped;
    /**
     * activeSince and stopped under the names the contact profile's post-quantum card reads them
     * (ComposeScreenLambda kind 1): expiresAt is when the protection became active (formatted as
     * milliseconds, new Date(expiresAt)), noExpiry that it stopped; neither is an end of validity.
     */
    public final long expiresAt;
    public final boolean noExpiry;

    public ExpiryInfo(long activeSince, boolean stopped) {
        this.activeSince = activeSince;
        this.stopped = stopped;
        this.expiresAt = activeSince;
        this.noExpiry = stopped;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExpiryInfo)) {
            return false;
        }
        ExpiryInfo anotherCurationPq = (ExpiryInfo) object;
        if (this.activeSince != anotherCurationPq.activeSince) {
            return false;
        }
        if (this.stopped != anotherCurationPq.stopped) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Uses the same hashing as Long.hashCode, plus 1231 or 1237 from Boolean.hashCode. For
        // example, activeSince 0 and stopped true hash to 1231.
        int i2 = (((int) (this.activeSince ^ (this.activeSince >>> 32))) * 31);
        if (this.stopped) {
            i = 1231;
        } else {
            i = 1237;
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "CuracionPq(activaDesde=" + this.activeSince + ", parada=" + this.stopped + ")";
    }
}
