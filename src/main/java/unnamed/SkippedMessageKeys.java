package unnamed;

/**
 * One skipped message of a ratchet session (DoubleRatchetSession.skippedMessages): the header key
 * and number that identify it, its message key, and the envelope key and ratchet step it was
 * skipped in. RatchetUtils stores these as the session's "skipped_keys".
 */
public final class SkippedMessageKeys {
    public final byte[] headerKey;
    public final int number;
    /** The same number, under the name the decryptor reads. */
    public final int messageNumber;
    public final byte[] messageKey;
    public final byte[] envelopeKey;
    /** The same envelope key (sobre_key), under the name ChatEngine reads. */
    public final byte[] sobreKey;
    public final int epoch;

    public SkippedMessageKeys(byte[] headerKey, int number, byte[] messageKey, byte[] envelopeKey, int epoch) {
        this.headerKey = headerKey;
        this.number = number;
        this.messageNumber = number;
        this.messageKey = messageKey;
        this.envelopeKey = envelopeKey;
        this.sobreKey = envelopeKey;
        this.epoch = epoch;
    }
}
