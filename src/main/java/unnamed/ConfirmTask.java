package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posted by ChatEngine.handleAck when a fragment of an outgoing transfer is confirmed (kind 0):
 * the transfer window moved, so the peer's transfers are pumped again.
 */
public final class ConfirmTask implements Function0, Runnable {
    public final ChatEngine engine;
    public final TransferRecord transfer;
    public final byte kind;

    public ConfirmTask(ChatEngine engine, TransferRecord transfer, byte kind) {
        this.engine = engine;
        this.transfer = transfer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.engine.processTransfers(this.transfer.peerId);
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        invoke();
    }
}
