/*
 * Value object pairing a list of lines with the BridgeSource they came from; equals compares lines
 * with equals but route by reference.
 */
package unnamed;

import java.util.List;

public final class ReadResult {
    public final List lines;
    public final BridgeSource route;

    public ReadResult(List lines, BridgeSource route) {
        this.lines = lines;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult readResult = (ReadResult) obj;
            return this.lines.equals(readResult.lines) && this.route == readResult.route;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as lines times 31 plus route, in line with equals.
        return this.route.hashCode() + (this.lines.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Resultado(lineas=" + this.lines + ", via=" + this.route + ")";
    }
}
