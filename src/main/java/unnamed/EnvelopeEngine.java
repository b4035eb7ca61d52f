package unnamed;

/**
 * Where the mesh receive path (MeshTransportHandler) hands a reassembled envelope (MeshSender.engine):
 * the chat engine's receiveEnvelope. It may throw when the envelope is rejected; the handler logs it.
 */
public interface EnvelopeEngine {
    void receiveEnvelope(byte[] envelope);
}
