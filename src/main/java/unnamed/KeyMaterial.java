package unnamed;

/**
 * Contents of db_key.bin (written by TaggedHolder2.writeKeyMaterial, sealed with the Keystore key
 * "privchat_db_master_v1"): format version, mode (1 = the database key also needs the PIN), the
 * 32-byte master key, the 16-byte salt, the Argon2id costs and the optional panic-PIN verifier.
 * The three cost ints go to AppUtilsKt2.argon2Derive in this order, i.e. as memory in KiB,
 * iterations and parallelism.
 */
public final class KeyMaterial {
    // The newest version readKeyMaterial accepts.
    private static final byte CURRENT_VERSION = 3;
    // The costs the panic PIN is hashed with (BridgeFetchCoroutine), so verifyPin matches it.
    private static final int DEFAULT_MEMORY_KB = 65536;
    private static final int DEFAULT_ITERATIONS = 3;
    private static final int DEFAULT_PARALLELISM = 2;

    public final byte version;
    public final byte mode;
    public final byte[] masterKey;
    public final byte[] salt;
    public final int timeCost;
    public final int memoryCost;
    public final int parallelism;
    public final byte[] verifierSalt;
    public final byte[] verifierHash;

    public KeyMaterial(byte version, byte mode, byte[] masterKey, byte[] salt, int timeCost, int memoryCost, int parallelism, byte[] verifierSalt, byte[] verifierHash) {
        masterKey.getClass();
        salt.getClass();
        // writeKeyMaterial sizes its buffer for these lengths and readKeyMaterial reads them fixed.
        if (masterKey.length != 32) {
            throw new IllegalArgumentException("Clave maestra de " + masterKey.length + " bytes, se esperaban 32");
        }
        if (salt.length != 16) {
            throw new IllegalArgumentException("Sal de " + salt.length + " bytes, se esperaban 16");
        }
        if ((verifierSalt == null) != (verifierHash == null)) {
            throw new IllegalArgumentException("El verificador necesita sal y hash");
        }
        this.version = version;
        this.mode = mode;
        this.masterKey = masterKey;
        this.salt = salt;
        this.timeCost = timeCost;
        this.memoryCost = memoryCost;
        this.parallelism = parallelism;
        this.verifierSalt = verifierSalt;
        this.verifierHash = verifierHash;
    }

    // Fresh material in the current version, with the default costs and no verifier.
    public KeyMaterial(byte mode, byte[] masterKey, byte[] salt) {
        this(CURRENT_VERSION, mode, masterKey, salt, DEFAULT_MEMORY_KB, DEFAULT_ITERATIONS, DEFAULT_PARALLELISM, null, null);
    }

    /**
     * A copy of {@code old} with some fields replaced (ActionTask opcode 4, the PIN change: mode 1 and
     * the new PIN's salt). {@code keepMask} is a Kotlin copy mask over the fields in declaration order
     * (bit 0 version ... bit 8 verifierHash): a set bit keeps the old value of that field, a clear bit
     * takes the given one. Only mode (bit 1), salt (bit 3) and the verifier (bits 7 and 8) can be given;
     * the master key, the version and the Argon2 costs always stay as they were.
     */
    public static KeyMaterial create(KeyMaterial old, byte mode, byte[] salt, byte[] verifierSalt, byte[] verifierHash, int keepMask) {
        return new KeyMaterial(
                old.version,
                (keepMask & 2) != 0 ? old.mode : mode,
                old.masterKey,
                (keepMask & 8) != 0 ? old.salt : salt,
                old.timeCost,
                old.memoryCost,
                old.parallelism,
                (keepMask & 128) != 0 ? old.verifierSalt : verifierSalt,
                (keepMask & 256) != 0 ? old.verifierHash : verifierHash);
    }
}
