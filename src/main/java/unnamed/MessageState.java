package unnamed;

/**
 * The delivery state of a message as the chat shows it (MessageUi.state), read by
 * ChatEngine.loadMessages from messages.state: "pending", "sent_unconfirmed", "acked", "failed",
 * "perdido" (lost), "programado" (scheduled), "por_radio" (queued for the mesh radio),
 * "en_paquete" (in a mailbox package); EN_BUZON is a sent-unconfirmed message waiting in a mailbox.
 * ChatEngine names it MessageStatus, AgendaScreens AckState.
 */
public enum MessageState {
    PENDING,
    SENT_UNCONFIRMED,
    ACKED,
    FAILED,
    PERDIDO,
    PROGRAMADO,
    POR_RADIO,
    EN_PAQUETE,
    EN_BUZON
}
