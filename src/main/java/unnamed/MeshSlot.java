package unnamed;

/**
 * An own mesh channel slot under the name ActionJob reads it by ({@link SlotEntry} is the kind in
 * the tree): the slot number {@link #id} and the channel {@link #key}.
 */
public abstract class MeshSlot {
    public final int id;
    public final ThreadState key;

    protected MeshSlot(int id, ThreadState key) {
        this.id = id;
        this.key = key;
    }
}
