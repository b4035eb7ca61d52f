package unnamed;

import es.cynovex.p2pmsg.transport.TorTransport;
import java.util.Arrays;

/**
 * This device's answer to an invitation request (PCIF, InvitationCodec.buildRequest: "PCIF", a
 * version byte, the 16-byte invite id, padding to 64 bytes) that reaches one of its lanes: a peer
 * that holds our compact link (PCK) asks our onion service for the rest of the invitation. The
 * answer is the 8192-byte PCIR that InvitationCodec.parseResponse reads ("PCIR", version 1, a
 * status, an unsigned 16-bit length, the data, random padding): status 1 with the full invitation
 * (the bytes of ChatEngine.encryptText's text) for an invitation of ours that is neither revoked nor used yet,
 * status 0 (denied) for any other, as the handshake refuses a revoked invitation or one used by
 * another peer; a request that is not a PCIF gets no answer (null). The start registers it on the
 * Tor lane, the nearby lane and the in-process lane (register).
 */
public final class InvitationResponder implements InvitationHandler {
    static final int REQUEST_SIZE = 64;
    static final int RESPONSE_SIZE = 8192;
    private static final String TAG = "Invitaciones";

    public final ChatEngine engine;

    public InvitationResponder(ChatEngine engine) {
        this.engine = engine;
    }

    /** Sets one responder for engine as the invitation handler of each lane given (a null lane is skipped). */
    public static InvitationResponder register(ChatEngine engine, TorTransport tor, FenceTransport nearby, InvitationRelay loopback) {
        InvitationResponder responder = new InvitationResponder(engine);
        if (tor != null) {
            tor.setManejadorInvitaciones(responder);
        }
        if (nearby != null) {
            nearby.setManejadorInvitaciones(responder);
        }
        if (loopback != null) {
            loopback.setManejadorInvitaciones(responder);
        }
        return responder;
    }

    @Override
    public byte[] invoke(byte[] request) {
        byte[] magic = InvitationCodec.FULL_MAGIC;
        if (request.length != REQUEST_SIZE || !Arrays.equals(Arrays.copyOfRange(request, 0, magic.length), magic)) {
            return null;
        }
        String inviteId = ObjectEquality.toIdString(Arrays.copyOfRange(request, magic.length + 1, magic.length + 17));
        InvitationRecord invitation = engine.store.findInvitation(inviteId);
        if (invitation == null || invitation.revoked || invitation.useCount > 0) {
            String why = invitation == null ? "desconocida" : invitation.revoked ? "revocada" : "ya usada";
            Logger.log(LogLevel.AVISO, TAG, "Peticion de la invitacion " + StringUtils.abbreviate(8, inviteId) + " denegada: " + why, null);
            return response((byte) 0, new byte[0]);
        }
        // The invitation's own bytes (its text is Base64 and would not fit).
        return response((byte) 1, Base64Codec.STANDARD.decode(engine.encryptText(inviteId)));
    }

    /** The PCIR answer: header, the data and random padding up to RESPONSE_SIZE bytes. */
    static byte[] response(byte status, byte[] data) {
        byte[] magic = InvitationCodec.RESPONSE_MAGIC;
        int header = magic.length + 4;
        if (data.length > RESPONSE_SIZE - header) {
            throw new IllegalStateException("Invitacion de " + data.length + " bytes: no cabe en la respuesta");
        }
        byte[] out = AeadCipher.randomBytes(RESPONSE_SIZE);
        System.arraycopy(magic, 0, out, 0, magic.length);
        out[magic.length] = 1;
        out[magic.length + 1] = status;
        out[magic.length + 2] = (byte) (data.length >>> 8);
        out[magic.length + 3] = (byte) data.length;
        System.arraycopy(data, 0, out, header, data.length);
        return out;
    }
}
