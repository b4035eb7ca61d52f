package unnamed;

/**
 * A reference to a listed item by its id. Its only user is StateSetAction (a kind that nothing in
 * the tree constructs), which writes the reference itself, its id, or an (id, false) pair into a
 * screen state.
 */
public final class ItemRef {
    public final String id;

    public ItemRef(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ItemRef(id=" + this.id + ")";
    }
}
