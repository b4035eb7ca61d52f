package unnamed;

/**
 * A row of received_envelopes (ChatQuery kind 3): who sent an already seen envelope, its message id
 * and fragment index. ChatEngine replays the ack from these; payloadHex and extra are the names it
 * reads the message id and the fragment index under.
 */
public final class EnvelopeRecord {
    public final String peerId;
    public final String msgId;
    public final String payloadHex;
    public final Integer fragmentIndex;
    public final Integer extra;

    public EnvelopeRecord(String peerId, String msgId, Integer fragmentIndex) {
        this.peerId = peerId;
        this.msgId = msgId;
        this.payloadHex = msgId;
        this.fragmentIndex = fragmentIndex;
        this.extra = fragmentIndex;
    }
}
