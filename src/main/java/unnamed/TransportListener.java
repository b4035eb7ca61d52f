package unnamed;

/**
 * Receives the envelopes MailboxBridgeUtil.deliverMailbox takes out of the "buzon" directory (the
 * ones PrivChatService stored while the app was locked), already decrypted, one call per
 * envelope, oldest first. The caller hands each one to its Tor transport's incoming path, as if
 * it had just arrived (TorTransport.onMessage). A throw is logged and the envelope is still
 * deleted.
 */
public interface TransportListener {

    void onEnvelope(byte[] envelope);
}
