// Helper under the name StoryAuthorUi uses for an R8 outline of a data-class hashCode step:
// (acc + value.hashCode()) * multiplier.
package unnamed;

public final class CallInputItem {
    private CallInputItem() {
    }

    public static int combine(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
