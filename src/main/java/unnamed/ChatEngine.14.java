package unnamed;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public final class ChatEngine {

    public ChatContactStore contactStore;
    public AttachmentStore attachmentStore;
    public final Identity identity;
    public final Messaging database;
    public final ChatDatabase store;
    public final MessageWatcher transport;
    public final ContactBook contactBook;
    public final AudioTrim listeners;
    public final Notifier notifier;

    /*
     * Tries every known seal key on a wrapped bundle. Layout: 12-byte header nonce,
     * 55-byte sealed header (version 1, 32-byte body key, 16-bit envelope count, 4 reserved bytes),
     * 12-byte body nonce, then the sealed body holding length-prefixed envelopes.
     */
    public final UnsealResult unsealPendingEnvelopes(byte[] wrapped) {
        byte[] aad = EnvelopeFormat.AAD;
        ArrayList candidates = new ArrayList<>();
        ChatDatabase database = this.store;
        for (Object obj18 : database.listTransfers("caducado = 0")) {
            String peerId = ((StoredContact) obj18).peerId;
            byte[] shared = deriveSharedSecret(peerId);
            if (shared == null) {
                continue;
            }
            for (Object envelope : getOfflineQueue().pendingFor(peerId, shared)) {
                byte[] sealKey = PrivChatKeys.sealKey((byte[]) envelope);
                candidates.add(new Pair(peerId, sealKey));
            }
        }

        for (InviteRow row : (List<InviteRow>) database.runInTransaction(new StoreQueryTask(database, (byte) 2))) {
            if (!row.done) {
                byte[] byte1Envelope = PrivChatKeys.LABEL_CERCA_V1;
                byte[] sealKey = PrivChatKeys.sealKey(PrivChatKeys.decode(row.text));
                candidates.add(new Pair(null, sealKey));
            }
        }

        for (Object obj31 : candidates) {
            Pair entry = (Pair) obj31;
            String sender = (String) entry.getFirst();
            byte[] sealKey = (byte[]) entry.getSecond();
            // A null seal key aborts the whole scan instead of skipping that candidate.
            if (sealKey == null) throw new NullPointerException();

            SealHeader header = null;
            // 95 is the 79-byte fixed prefix (12 + 55 + 12) plus at least 16 bytes of sealed body.
            // Shorter input matches no key.
            if (wrapped.length >= 95) {
                byte[] one = ArraysHelper.copyRange(wrapped, 0, 12);
                byte[] two = ArraysHelper.copyRange(wrapped, 12, 67);
                byte[] opened;
                try {
                    // A failed open only means this candidate key is wrong, so the exception is
                    // swallowed and the next key is tried.
                    opened = SealCipher.open(sealKey, one, aad, two);
                } catch (Exception exception) {
                    opened = null;
                }
                if (opened != null) {
                    ByteWriter reader = new ByteWriter(opened, 0, opened.length);
                    if (reader.readByte() == 1) {
                        byte[] bodyKey = reader.readBytes(32);
                        // Big-endian 16-bit count. For example, bytes 0x01 0x02 give 258
                        // envelopes.
                        int count = (reader.readByte() & 0xff) << 8 | reader.readByte() & 0xff;
                        byte[] reserved = reader.readBytes(4);
                        byte r0 = reserved[0];
                        byte r1 = reserved[1];
                        byte r2 = reserved[2];
                        byte r3 = reserved[3];
                        // The plaintext header is 1 + 32 + 2 + 4 = 39 bytes, so the 55-byte sealed
                        // header carries 16 bytes beyond it.
                        header = new SealHeader(0, 0);
                        header.key = bodyKey;
                        header.count = count;
                    }
                }
            }
            if (header == null) {
                continue;
            }

            byte[] bodyNonce = ArraysHelper.copyRange(wrapped, 67, 79);
            byte[] body = ArraysHelper.copyRange(wrapped, 79, wrapped.length);
            byte[] label = SealCipher.LABEL;
            byte[] plain = SealCipher.open(header.key, bodyNonce, aad, body);
            ByteWriter reader = new ByteWriter(plain, 0, plain.length);
            int count = header.count;
            ArrayList envelopes = new ArrayList<>(count);
            for (int n = 0; n < count; n++) {
                byte[] lengthBytes = reader.readBytes(4);
                // Big-endian 32-bit length. A set high bit makes it negative, which the next check
                // rejects with the too-long case.
                int length = (lengthBytes[0] & 0xff) << 24 | (lengthBytes[1] & 0xff) << 16
                        | (lengthBytes[2] & 0xff) << 8 | lengthBytes[3] & 0xff;
                if (length < 0 || length > reader.remaining()) {
                    throw new EnvelopeFormatException(StringConcat.join("sobre de ", length, " bytes fuera del cuerpo"));
                }
                envelopes.add(reader.readBytes(length));
            }
            // Trailing bytes after the last envelope make the whole bundle invalid.
            if (reader.hasRemaining()) {
                throw new EnvelopeFormatException(StringConcat.join("sobran ", reader.remaining(), " bytes tras el \u00faltimo sobre"));
            }
            int applied = 0;
            for (Object envelope : envelopes) {
                if (receiveEnvelope((byte[]) envelope, true)) {
                    applied++;
                    // Invite keys carry no sender, so the first applied envelope attributes the
                    // bundle to the local id.
                    if (sender == null) {
                        sender = this.store.selfId;
                    }
                }
            }
            if (sender != null) {
                EventLog.record(8, sender);
            }
            envelopes.size();
            loadConversations();
            // The first key that opens the header decides the result, and the remaining candidates
            // are never tried.
            return new UnsealResult(sender == null ? "" : sender, envelopes.size(), applied);
        }
        // Null means no known key opened the header.
        return null;
    }

    public final byte[] getX25519Key(String peerId) {
        peerId.getClass();
        ChatDatabase database = this.store;
        byte[] key = (byte[]) database.runInTransaction(new StoreLookupTask(database, peerId, (byte) 14));
        // An unknown peer is an error here, never a null result.
        if (key == null) {
            throw new IllegalStateException("No se conoce la clave X25519 de ".concat(peerId));
        }
        return key;
    }

    public final EncodedPayload loadContactKeys(String peerId) {
        peerId.getClass();
        byte[] shared = deriveSharedSecret(peerId);
        // Without a shared secret, there are no keys to load.
        if (shared == null) {
            return null;
        }
        return getOfflineQueue().keysFor(peerId, shared);
    }

    public final String encryptText(String wrapped) {
        byte[] envelope = InviteCipher.LABEL;
        String localId = transport.currentId();
        ChatState2 state = stateFor(null);
        return CipherByteArray.DEFAULT.encodeBytes(InviteCipher.encrypt(wrapped, localId, state, (byte) 5));
    }
}
