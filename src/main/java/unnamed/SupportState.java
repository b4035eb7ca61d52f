/*
 * Wraps an integer support code, with equality and hashing based on the code. toString names 1
 * SUPPORTED, 2 UNSUPPORTED and any other code UNKNOWN.
 */
package unnamed;

public final class SupportState {
    public final int code;

    public SupportState(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SupportState) && this.code == ((SupportState) obj).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        int i = this.code;
        return i == 1 ? "SUPPORTED" : i == 2 ? "UNSUPPORTED" : "UNKNOWN";
    }
}
