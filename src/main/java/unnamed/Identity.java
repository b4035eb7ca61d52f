package unnamed;

// The local identity as PreKeyStore, the group code and some engine parts name it.
public interface Identity extends Signer {
    String id();

    String localId();

    PublicIdentity publicIdentity();

    PublicIdentity name();

    PublicIdentity signingKey();

    byte[] getIdHash();
}
