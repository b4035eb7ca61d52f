package unnamed;

/**
 * Delivery of mailbox frames to the mailbox client, built by LifecycleFactoryTask kind 3.
 * Kind 0 is FenceTransport.statusSink (frames over a nearby link, keyed by the link's endpoint);
 * kind 1 is ChatEngine.activeConnection (mailbox control messages from a peer). Only frames from
 * the own mailbox reach MailboxSync.onMessage.
 */
public final class ActiveConnection {
    public final MailboxSync sync;
    public final byte kind;

    public ActiveConnection(MailboxSync sync, byte kind) {
        this.sync = sync;
        this.kind = kind;
    }

    public final void notifyStatus(String endpointName, byte[] payload) {
        if (endpointName != null && endpointName.equals(this.sync.getInternalKey())) {
            this.sync.onMessage(payload);
        }
    }

    public final void deliver(String senderId, byte[] content) {
        if (senderId.equals(this.sync.getMailboxId())) {
            this.sync.onMessage(content);
        }
    }
}
