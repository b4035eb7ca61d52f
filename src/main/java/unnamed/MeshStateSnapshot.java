package unnamed;

/**
 * A state that can be sent to the mesh network, read through its source at the moment of sending
 * (state.current()). Its only user is ActionTask opcode 10, which nothing in the tree constructs.
 */
public final class MeshStateSnapshot {
    /** Gives the state's current value. */
    public interface Source {
        Object current();
    }

    public final Source state;

    public MeshStateSnapshot(Source state) {
        this.state = state;
    }
}
