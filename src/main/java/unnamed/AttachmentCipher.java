package unnamed;

/** Seals a whole file for the vault under the attachment key (ChatEngine.saveFile): one PCP1 packet, see CryptoBox. */
public final class AttachmentCipher {
    private AttachmentCipher() {
    }

    public static byte[] encrypt(byte[] key, byte[] plaintext) {
        return CryptoBox.seal(key, plaintext);
    }
}
