package unnamed;

import androidx.compose.runtime.MutableState;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks that write what they receive into a state, by kind:
 * <ul>
 * <li>3 (ComposeContentFunction kind 14): the onValueChange of its text field; the typed text
 * becomes the state's value.</li>
 * <li>10 (ActionTask kind 11, BluetoothMeshManager.claimNetwork): the answer of the mesh node,
 * true when the network was bound to it. The state gets the string resource of the outcome, as
 * ActionTask kind 10 stores mesh_state_sent in the same state.</li>
 * <li>28 (ComposableLambda's default kind, through ButtonDefaults.K): whether a pointer hovers
 * its box; the state gets the Boolean.</li>
 * </ul>
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionCallbackLambda implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ActionCallbackLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE.equals(value) ? R.string.mesh_network_claimed : R.string.mesh_network_claim_failed);
                return Unit.INSTANCE;
            case 28:
                // ButtonDefaults.K (ComposableLambda's default kind): whether a pointer hovers the box.
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionCallbackLambda: no body of kind " + this.kind);
        }
    }
}
