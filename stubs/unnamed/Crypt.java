// Helper under the name StoryAuthorUi uses for an R8 outline of a data-class hashCode step over a
// List field: (acc + list.hashCode()) * multiplier.
package unnamed;

import java.util.List;

public final class Crypt {
    private Crypt() {
    }

    public static int combineList(int acc, int multiplier, List value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
