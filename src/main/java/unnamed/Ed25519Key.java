package unnamed;

import java.security.Key;

// A JCA Ed25519 key: kind 16 is the private key (PKCS#8), kind 17 the public key (X.509).
public final class Ed25519Key {
    public final Key value;
    public final byte kind;

    public Ed25519Key(Key value, byte kind) {
        value.getClass();
        this.value = value;
        this.kind = kind;
    }
}
