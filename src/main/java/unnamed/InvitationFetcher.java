/*
 * A single-method contract: send a byte payload to an endpoint, returning a boolean.
 */
package unnamed;

public interface InvitationFetcher {
    boolean send(String endpointId, byte[] payload);
}
