package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One nearby announcement kept by the transport until it expires: the key it is stored under (a
 * contact's peer id, a channel message id or "invitacion:..."), a label, the instant it ends
 * (milliseconds), two flags and the source of what is announced. Contact announcements start with
 * both flags false; channel publications set both, invitations only the first.
 *
 * Files read the same fields under other names; each alias holds the value of the field it follows.
 */
public final class PendingEntry {
    /** Gives the EncodedPayload to announce (NearbyShareManager passes a TaskDispatcher of kind 22). */
    public final Function0 source;
    public final String key;
    public final String peerId;
    public final String id;
    public final String recipient;
    public final String label;
    /** End of the announcement, epoch milliseconds. */
    public final long untilMs;
    public final long expiresAt;
    /** A link for this entry wins over an open link that lacks the flag. */
    public final boolean preferred;
    public final boolean sent;
    public final boolean acknowledged;
    /** The first flag (preferred), as MailboxSync reads it. */
    public final boolean established;

    public PendingEntry(Function0 source, String key, String label, long untilMs, boolean preferred, boolean acknowledged) {
        this.source = source;
        this.key = key;
        this.peerId = key;
        this.id = key;
        this.recipient = key;
        this.label = label;
        this.untilMs = untilMs;
        this.expiresAt = untilMs;
        this.preferred = preferred;
        this.established = preferred;
        this.sent = preferred;
        this.acknowledged = acknowledged;
    }

    /**
     * What the entry announces at {@code nowMs}: the source's payload, or null once it has expired
     * (or the source has none). A payload with no parts (a channel message's or an invitation's
     * announcement, NearbyShareManager) matches its own key: the devices that announce the same
     * channel or invitation find each other.
     */
    public final EncodedPayload payloadAt(long nowMs) {
        if (nowMs >= untilMs) {
            return null;
        }
        EncodedPayload payload = (EncodedPayload) source.invoke();
        if (payload != null && payload.parts.isEmpty()) {
            return new EncodedPayload(payload.head, java.util.Collections.singletonList(payload.head));
        }
        return payload;
    }
}
