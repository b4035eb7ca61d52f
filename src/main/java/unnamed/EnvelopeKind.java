package unnamed;

/**
 * What an envelope between two peers carries (OutgoingEnvelope.kind). ChatEngine dispatches a
 * received envelope on the ordinal, so the order is fixed: 0 a message, 1 an ack, 2 cover-traffic
 * padding (only counted), 3 an attachment fragment, 4 a group envelope, 5 a profile update,
 * 6 a mailbox control.
 */
public enum EnvelopeKind {
    MESSAGE,
    ACK,
    RELLENO,
    ATTACHMENT_FRAGMENT,
    GRUPO,
    PERFIL,
    BUZON
}
