package unnamed;

import kotlin.Unit;

/**
 * The mailbox client's hooks, built by LifecycleFactoryTask kind 3 over one MailboxSync.
 * Kind 0 is FenceTransport.listener: a new nearby link to the own mailbox starts an upload.
 * Kind 1 is ChatEngine.activeCallback: the extras record that goes before a ratchet message's own
 * (ChatEngine.buildEncryptedPayload), telling the contact where the own mailbox is.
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

    /**
     * The own mailbox's address as an extras record of type 1 (RatchetCipher.dispatchExtras, which
     * hands it to PeerAddressUpdater kind 0: the contact's buzon_de_contacto) for a contact the
     * mailbox is shared with; the same record with no address for one it is not shared with (the
     * contact forgets it); null without a mailbox, and for the mailbox itself.
     */
    public final byte[] fetchPending(String peerId) {
        MailboxSync sync = this.sync;
        String mailboxId = sync.getMailboxId();
        if (mailboxId == null || peerId.equals(mailboxId)) return null;
        String address = sync.getInternalKey();
        if (address == null) return null;
        return RatchetCipher.extrasRecord(1, sync.i(peerId) ? Utf8.encode(address) : new byte[0]);
    }
}
