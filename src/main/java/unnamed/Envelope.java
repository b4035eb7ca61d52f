package unnamed;

/**
 * Group envelopes as ChatEngine seals and reads them (sealGroupPayload, decodeMessage): tag 2,
 * kind code, the 16-byte peer id, then the body; the same layout as
 * GroupCodec.encodeGroupPayload/parseGroupMessageKind. decodeV1 reads a body of sender id and
 * payload, decodeV2 one of sender id, message id and payload.
 */
public final class Envelope {
    private Envelope() {
    }

    public static byte[] seal(MessageKind kind, String peerId, byte[] body) {
        return GroupCodec.encodeGroupPayload(kind, peerId, body);
    }

    /** A tag other than 2, or an unknown kind code, leaves kind null. */
    public static EnvelopeData parse(byte[] data) throws EnvelopeException {
        if (data.length < 18) {
            throw new EnvelopeException("Payload de grupo demasiado corto: " + data.length + " bytes");
        }
        byte tag = data[0];
        MessageKind kind = tag == 2 ? MessageKind.registry.fromCode(data[1]) : null;
        return new EnvelopeData(tag, kind, ObjectEquality.toHex(ByteArrays.copyOfRange(data, 2, 18)), ByteArrays.copyOfRange(data, 18, data.length));
    }

    public static GroupMessageEnvelope decodeV1(byte[] body) throws EnvelopeException {
        if (body.length < 16) {
            throw new EnvelopeException("Mensaje de grupo truncado");
        }
        return new GroupMessageEnvelope(ObjectEquality.toHex(ByteArrays.copyOfRange(body, 0, 16)), null, ByteArrays.copyOfRange(body, 16, body.length));
    }

    public static GroupMessageEnvelope decodeV2(byte[] body) throws EnvelopeException {
        if (body.length < 32) {
            throw new EnvelopeException("Mensaje de grupo (v2) truncado");
        }
        return new GroupMessageEnvelope(ObjectEquality.toHex(ByteArrays.copyOfRange(body, 0, 16)), ObjectEquality.toHex(ByteArrays.copyOfRange(body, 16, 32)), ByteArrays.copyOfRange(body, 32, body.length));
    }
}
