package unnamed;

/**
 * The type of FenceTransport.sendFlow and FenceTransport.eventFlow (LifecycleFactoryTask kind 3
 * sets eventFlow); NearbyLinkHandler reads both as a Receiver.
 */
public interface EventStream extends Receiver {
}
