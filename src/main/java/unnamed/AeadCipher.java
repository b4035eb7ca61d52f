package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's symmetric primitives: AES-256-GCM with a 12-byte nonce and a 16-byte tag appended to
 * the ciphertext, HMAC-SHA256, and random bytes. Every packet format built on top (CryptoUtils
 * v1/v2/v3, channels, ratchet, nearby links) stores the nonce itself and relies on these sizes.
 */
public final class AeadCipher {
    public static final byte[] EMPTY = new byte[0];
    // X.509 SubjectPublicKeyInfo headers (RFC 8410); 32 raw key bytes follow.
    public static final byte[] ED25519_SPKI_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};
    public static final byte[] X25519_SPKI_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00};
    public static final int KEY_SIZE = 32;
    public static final int NONCE_SIZE = 12;
    public static final int TAG_SIZE = 16;

    private AeadCipher() {
    }

    public static byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        SecureRandomHolder.RANDOM.nextBytes(bytes);
        return bytes;
    }

    public static byte[] generateBytes(int count) {
        return randomBytes(count);
    }

    public static byte[] generateNonce(int count) {
        return randomBytes(count);
    }

    public static byte[] nonce(int count) {
        return randomBytes(count);
    }

    /**
     * Returns the ciphertext followed by the 16-byte tag, so the output is 16 bytes longer than
     * plaintext. The nonce must never repeat under one key.
     */
    public static byte[] encrypt(byte[] key, byte[] nonce, byte[] associatedData, byte[] plaintext) {
        try {
            return newCipher(Cipher.ENCRYPT_MODE, key, nonce, associatedData).doFinal(plaintext);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] seal(byte[] key, byte[] nonce, byte[] associatedData, byte[] plaintext) {
        return encrypt(key, nonce, associatedData, plaintext);
    }

    // A wrong key, nonce, associated data or a changed byte throws AEADBadTagException.
    public static byte[] decrypt(byte[] key, byte[] nonce, byte[] associatedData, byte[] ciphertext) {
        try {
            if (ciphertext.length < TAG_SIZE) {
                throw new IllegalArgumentException("Texto cifrado de " + ciphertext.length + " bytes: no cabe la etiqueta");
            }
            return newCipher(Cipher.DECRYPT_MODE, key, nonce, associatedData).doFinal(ciphertext);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // HMAC-SHA256: 32 bytes. An empty key is refused by SecretKeySpec.
    public static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HMAC-SHA256 no disponible", e);
        }
    }

    // The two-argument seal is the MAC of the key-confirmation messages.
    public static byte[] seal(byte[] key, byte[] data) {
        return hmac(key, data);
    }

    private static Cipher newCipher(int mode, byte[] key, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (key.length != KEY_SIZE) {
            throw new IllegalArgumentException("Clave AEAD de " + key.length + " bytes, se esperaban 32");
        }
        if (nonce.length != NONCE_SIZE) {
            throw new IllegalArgumentException("Nonce AEAD de " + nonce.length + " bytes, se esperaban 12");
        }
        // A fresh Cipher per call: GCM refuses to encrypt twice with one instance, key and nonce.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_SIZE * 8, nonce));
        if (associatedData != null && associatedData.length > 0) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
