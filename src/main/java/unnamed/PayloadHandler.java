package unnamed;

/**
 * Receives one payload addressed by an id (DispatchTask3 kind 4 hands it on from a background task).
 */
public interface PayloadHandler {
    void handle(String id, byte[] payload);
}
