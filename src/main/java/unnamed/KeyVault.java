package unnamed;

import android.content.Context;
import java.util.Arrays;

/**
 * The device's keys that do not need the PIN, all derived from the master key in db_key.bin.
 * Every call reads the key file again through TaggedHolder2 (kind 21), which unseals it with the
 * Android Keystore key "privchat_db_master_v1" (AppTheme.unsealBlob). There is no fallback: where
 * the AndroidKeyStore provider is missing (Robolectric, the JVM) every call that reads the key
 * file throws, and no key file can be written there in the first place.
 */
public final class KeyVault {
    // The key-file holder for the app's files directory.
    public final TaggedHolder2 keyFiles;

    public KeyVault(TaggedHolder2 keyFiles) {
        keyFiles.getClass();
        this.keyFiles = keyFiles;
    }

    // The vault holds only the files directory, so one per call costs nothing and always
    // follows the context's directory.
    public static KeyVault getInstance(Context context) {
        return new KeyVault(EncryptedDatabases.filesDirectory(context));
    }

    /**
     * Whether the reminder times are kept in a file beside the database: only with a PIN, when
     * the database cannot be opened until the user unlocks and the alarms must still fire.
     */
    public boolean isPersistenceEnabled() {
        return keyFiles.isPinProtected();
    }

    /**
     * 32 bytes for the mailbox: the onion seed file tor_hsid.bin, the stored bridges and the
     * envelopes kept while the app is locked. The same key as TaggedHolder2.deriveOnionKey.
     */
    public byte[] deviceKey() {
        return keyFiles.deriveOnionKey();
    }

    // The id of the master key now in the key file: the first four bytes of its SHA-256.
    public int currentKeyId() {
        byte[] masterKey = keyFiles.readKeyMaterial(keyFiles.keyFile()).masterKey;
        try {
            return keyId(masterKey);
        } finally {
            Arrays.fill(masterKey, (byte) 0);
        }
    }

    /**
     * The master key with that id. The caller derives its own key from secret (HKDF with its own
     * label) and owns the array. A key file replaced since the id was read throws.
     */
    public VaultKey keyFor(int id) {
        byte[] masterKey = keyFiles.readKeyMaterial(keyFiles.keyFile()).masterKey;
        if (keyId(masterKey) != id) {
            Arrays.fill(masterKey, (byte) 0);
            throw new IllegalStateException("La clave " + Integer.toHexString(id) + " ya no está en el fichero de claves");
        }
        return new VaultKey(id, masterKey);
    }

    private static int keyId(byte[] masterKey) {
        byte[] digest = AppUtilsKt.sha256(masterKey);
        return (digest[0] & 0xff) << 24 | (digest[1] & 0xff) << 16 | (digest[2] & 0xff) << 8 | (digest[3] & 0xff);
    }
}
