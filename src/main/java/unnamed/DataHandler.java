package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind class of two-argument callbacks: (peer announcement id, opener) from a nearby medium.
 * Kind 12 (FenceTransport.activateTransport): receiver FenceTransport, arg the BleTransport that
 * reported the id. LocalNetworkMedium calls it as {@code handle}, BleAdvertiser as {@code onPayload}.
 */
public final class DataHandler implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object arg;

    public DataHandler(Object receiver, Object arg, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    /** A medium saw announcement id {@code id}; {@code opener} is a Function0 that opens a StreamPipe to it. */
    public final void handle(byte[] id, Object opener) {
        invoke(id, opener);
    }

    public final void onPayload(byte[] id, Object opener) {
        invoke(id, opener);
    }

    /**
     * ChatEngine calls its contactStore callback (chatId, text) under this name; it is the same
     * two-argument call. No kind for that use is known yet (the field is never assigned).
     */
    public final void handleUpdate(Object chatId, Object text) {
        invoke(chatId, text);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 12: {
                FenceTransport transport = (FenceTransport) this.receiver;
                BleTransport medium = (BleTransport) this.arg;
                byte[] id = (byte[]) first;
                Function0 opener = (Function0) second;
                id.getClass();
                opener.getClass();
                if (!transport.running) {
                    return Unit.INSTANCE;
                }
                // Only ids matching one of our live announcements (this, previous or next 10-minute
                // slot) lead to a connection.
                Pair found = transport.findAnnouncement(id);
                if (found == null) {
                    return Unit.INSTANCE;
                }
                PendingEntry entry = (PendingEntry) found.getFirst();
                byte[] secret = (byte[]) found.getSecond();
                // One connection attempt per entry at a time: the task removes the id from idSet
                // when it ends.
                if (!transport.idSet.add(entry.id)) {
                    return Unit.INSTANCE;
                }
                String remoteId = medium.getLabel();
                // The connecting side: open, handshake, establishLink (ChatBackgroundTask's last kind).
                ChatBackgroundTask task = new ChatBackgroundTask(transport, entry, remoteId, secret, opener, (byte) 13);
                if (!transport.openerExecutor.trySubmit(task)) {
                    transport.idSet.remove(entry.id);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("DataHandler kind " + kind);
        }
    }
}
