package unnamed;

// Whatever signs with the local identity (GroupCodec.signGroupList): see LocalIdentity.sign.
public interface Signer {
    byte[] sign(byte[] data);
}
