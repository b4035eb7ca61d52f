package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first button of the mesh network card (ComposeContentLambda2 variant 0, its only user):
 * sends the card's current value (the snapshot's state, a command number) to the mesh node
 * through BluetoothMeshManager.sendCommand. When the node takes it, the card's state gets
 * mesh_state_sent ("Estado enviado a la red", as ActionTask opcode 10 stores it) and the same text
 * is shown as a snackbar. Without a node session the node answers false and nothing changes.
 */
public final class PrimaryButtonAction implements Function0 {
    public final Context context;
    public final Contact contact;
    public final ChatManager manager;
    public final Snapshot snapshot;
    public final CoroutineScope scope;
    public final SnackbarHostState host;
    public final MutableState state;

    public PrimaryButtonAction(Context context, Contact contact, ChatManager manager, Snapshot snapshot, CoroutineScope scope, SnackbarHostState host, MutableState state) {
        this.context = context;
        this.contact = contact;
        this.manager = manager;
        this.snapshot = snapshot;
        this.scope = scope;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object value = snapshot.state.get();
        int command = value instanceof Number ? ((Number) value).intValue() : 0;
        manager.getChat().sendCommand(command, result -> {
            if (Boolean.TRUE.equals(result)) {
                state.setValue(es.cynovex.privchat.R.string.mesh_state_sent);
                Futures.showMessage(scope, host, context.getString(es.cynovex.privchat.R.string.mesh_state_sent));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
