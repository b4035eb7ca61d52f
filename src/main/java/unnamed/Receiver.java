package unnamed;

/**
 * Takes the payloads a nearby link hands on. NearbyLinkHandler's read loop passes kind 1 frames
 * (envelopes) to FenceTransport.sendFlow and kind 6 frames (mailbox envelopes) to
 * FenceTransport.eventFlow; a throw is logged there and the loop goes on.
 */
public interface Receiver {
    void receive(byte[] payload);
}
