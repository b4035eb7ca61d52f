package unnamed;

/**
 * NearbyLinkHandler.listener: told when an invitation reply (kind 3 frame) has been stored in
 * pendingPayload. FenceTransport.invitationFetch sets a ResponseLatch here while it waits.
 */
public interface ReadyCallback {
    void onReady();
}
