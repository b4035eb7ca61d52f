package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helpers CloseUtil calls under this name: fresh Ed25519 and X25519 key pairs for
 * CloseUtil.createKeyPair (first run), plus inlined Kotlin/Compose calls (mutableListOf,
 * throwCountOverflow, DisposableEffect).
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /**
     * A fresh Ed25519 pair. The raw public key is the 32 bytes after the 12-byte X.509 header
     * (AeadCipher.ED25519_SPKI_PREFIX), the form parseIdentity and PublicIdentity expect.
     */
    public static Ed25519KeyHolder generateSigningKeys() {
        KeyPair keyPair = generate("Ed25519");
        byte[] encoded = keyPair.getPublic().getEncoded();
        byte[] prefix = AeadCipher.ED25519_SPKI_PREFIX;
        if (encoded.length != prefix.length + 32 || !Arrays.equals(Arrays.copyOf(encoded, prefix.length), prefix)) {
            throw new IllegalStateException("Clave publica Ed25519 con codificacion inesperada");
        }
        byte[] publicRaw = Arrays.copyOfRange(encoded, prefix.length, encoded.length);
        return new Ed25519KeyHolder(publicRaw, new Ed25519Key(Objects.requireNonNull(keyPair.getPrivate()), (byte) 16), new Ed25519Key(keyPair.getPublic(), (byte) 17));
    }

    /**
     * A fresh X25519 pair as AppUtilsKt2.generateX25519KeyPair gives it: the raw 32-byte u (the
     * tail of the X.509 encoding, RFC 8410), the private key's PKCS#8 bytes and the JCA key.
     */
    public static X25519Holder generateX25519Keys() {
        KeyPair keyPair = generate("X25519");
        byte[] encoded = keyPair.getPublic().getEncoded();
        byte[] publicRaw = Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
        PrivateKey privateKey = Objects.requireNonNull(keyPair.getPrivate());
        return new X25519KeyPair(publicRaw, privateKey.getEncoded(), new PrivateKeyHolder(privateKey));
    }

    private static KeyPair generate(String algorithm) {
        try {
            return KeyPairGenerator.getInstance(algorithm).generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithm + " no disponible", e);
        }
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static <T> ArrayList<T> mutableListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
