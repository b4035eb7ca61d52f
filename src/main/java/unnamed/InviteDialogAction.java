package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "Invitar" button of the channel share-link card (ConnectionScreenLambda kind 0, kind 16, its
 * only user): opens the invitation dialog and clears the peer picked in a previous one.
 */
public final class InviteDialogAction implements Function0 {
    public final MutableState dialogVisible;
    public final MutableState pickedPeer;
    public final byte kind;

    public InviteDialogAction(MutableState dialogVisible, MutableState pickedPeer, byte kind) {
        this.dialogVisible = dialogVisible;
        this.pickedPeer = pickedPeer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.pickedPeer.setValue(null);
        this.dialogVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
