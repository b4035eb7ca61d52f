package unnamed;

/**
 * Where a state is sent to the mesh network: send takes the state wrapped in a StateMessage. Its
 * only user is ActionTask opcode 10 (nothing in the tree constructs that opcode), which sends the
 * current value of a MeshStateSnapshot and then shows mesh_state_sent ("Estado enviado a la red").
 */
public interface ResultSink {
    void send(StateMessage message);

    /** The state being sent, as the snapshot's source gave it. */
    final class StateMessage {
        public final Object state;

        public StateMessage(Object state) {
            this.state = state;
        }
    }
}
