package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * MailboxSync's small suppliers, chosen by kind. Kind 11 makes the 16-byte alias a contact gets in
 * the mailbox the first time it is uploaded (ActionTask kind 19 stores it in buzon_contactos).
 * Kinds 12 and 13 are the retry gates a new MailboxSync starts with (retryGate and
 * internetRetryGate): closed until LifecycleFactoryTask kind 3 puts its live checks in their place.
 */
public final class TaggedTask implements Function0 {
    public final byte kind;

    public TaggedTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return AeadCipher.randomBytes(16);
            case 12:
            case 13:
                // No transport is wired yet, so neither retry path is open.
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
