/*
 * Pairs a dismissal count with the list of recreated channels, as a value with field-based
 * equality and a Spanish-labelled toString.
 */
package unnamed;

import java.util.ArrayList;

public final class DismissResult {
    public final int dismissedCount;
    public final ArrayList recreatedChannels;

    public DismissResult(ArrayList recreatedChannels, int dismissedCount) {
        this.dismissedCount = dismissedCount;
        this.recreatedChannels = recreatedChannels;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DismissResult) {
                DismissResult other = (DismissResult) obj;
                // Equal only when the counts match and the lists are equal element by element.
                if (this.dismissedCount != other.dismissedCount || !this.recreatedChannels.equals(other.recreatedChannels)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The list hash plus 31 times the count: an empty list (hash 1) with count 2 gives 1 + 62
        // = 63.
        return this.recreatedChannels.hashCode() + (Integer.hashCode(this.dismissedCount) * 31);
    }

    public final String toString() {
        return "Resultado(despedidas=" + this.dismissedCount + ", canalesRecreados=" + this.recreatedChannels + ")";
    }
}
