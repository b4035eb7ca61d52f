package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Suppliers built with two values, chosen by kind. Kind 18 is the source of the nearby announcement
 * MailboxSync.scheduleUpload makes for the own mailbox: the mailbox peer's current pair keys
 * (ChatEngine.loadContactKeys), read again each time the transport asks, so new keys are used.
 */
public final class SwitchedTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchedTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Kinds 5 and 6 (ChatListScreen's "archivados" and "miembros" chips): first is the chip
     * select handler (Function1), called with that filter's key.
     */
    public SwitchedTask(Object first, byte kind) {
        this(first, null, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return ((kotlin.jvm.functions.Function1) first).invoke("archivados");
            case 6:
                return ((kotlin.jvm.functions.Function1) first).invoke("miembros");
            case 18: {
                MailboxSync sync = (MailboxSync) first;
                String mailboxId = (String) second;
                return sync.service.loadContactKeys(mailboxId);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
