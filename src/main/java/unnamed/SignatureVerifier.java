package unnamed;

/** Whatever checks a hybrid signature by one identity (GroupCodec.verifyGroupList): see PublicIdentity.verify. */
public interface SignatureVerifier {
    boolean verify(byte[] data, byte[] signature);
}
