package unnamed;

import kotlin.Unit;

/**
 * The mailbox client's hooks, built by LifecycleFactoryTask kind 3 over one MailboxSync.
 * Kind 0 is FenceTransport.listener: a new nearby link to the own mailbox starts an upload.
 * Kind 1 is ChatEngine.activeCallback: the pending batch to put before a payload for the mailbox.
 */
public final class ActiveCallback {
    public final MailboxSync sync;
    public final byte kind;

    public ActiveCallback(MailboxSync sync, byte kind) {
        this.sync = sync;
        this.kind = kind;
    }

    public final void onLinkEstablished(String peerId) {
        MailboxSync sync = this.sync;
        if (peerId.equals(sync.getInternalKey())) {
            sync.executor.post(() -> {
                sync.uploadAll();
                return Unit.INSTANCE;
            });
        }
    }

    public final byte[] fetchPending(String peerId) {
        MailboxSync sync = this.sync;
        if (!peerId.equals(sync.getMailboxId())) return null;
        java.util.List pending = sync.collectPending();
        return pending.isEmpty() ? null : sync.serializePending(pending);
    }
}
