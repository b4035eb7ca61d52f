/*
 * Holds one reading as a sequence number, a timestamp stored as a double and a raw byte body, with
 * equals, hashCode and a Spanish-labelled toString built from those fields.
 */
package unnamed;

import java.util.Arrays;

public final class Reading {
    public final int sequence;
    public final double timestamp;
    public final byte[] body;

    public Reading(double timestamp, int sequence, byte[] body) {
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Reading) {
                Reading other = (Reading) obj;
                // Timestamps are compared with Double.compare, so NaN matches NaN while 0.0 and
                // -0.0 differ.
                if (this.sequence != other.sequence || Double.compare(this.timestamp, other.timestamp) != 0 || !this.body.equals(other.body)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The body's contents feed the hash through Arrays.hashCode, which is added to the
        // combined sequence and timestamp hash.
        return Arrays.hashCode(this.body) + BuilderHelper.hashDouble(this.timestamp, Integer.hashCode(this.sequence) * 31, 31);
    }

    public final String toString() {
        // Arrays.toString prints the body's bytes as signed decimal values in brackets.
        String bodyText = Arrays.toString(this.body);
        return "Lectura(seq=" + this.sequence + ", fecha=" + this.timestamp + ", cuerpo=" + bodyText + ")";
    }
}
