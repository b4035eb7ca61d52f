package unnamed;

/**
 * Marker interface that extends Listener without adding any members.
 */
public interface MeshListenerMarker extends Listener {
}
