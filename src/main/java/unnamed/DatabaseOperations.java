package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Transfer writes run in a store transaction. Kind 7 (ChatEngine.discardTransfer): the transfer's row is deleted. */
public final class DatabaseOperations implements Function0 {
    public final ChatDatabase store;
    public final String transferId;
    public final byte kind;

    public DatabaseOperations(ChatDatabase store, String transferId, byte kind) {
        this.store = store;
        this.transferId = transferId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.store.db.execute("DELETE FROM transferencias WHERE id = ?", new Object[]{this.transferId});
        return Unit.INSTANCE;
    }
}
