/*
 * Keeps signed prekey generations and one-time prekeys in an encrypted file and rebuilds them
 * later. save packs every generation and key into fields under the PCPK magic as format 4, wraps
 * them under masterKeyLabel, encrypts with masterKey and replaces prekeys.bin through a temporary
 * file. load reverses those steps and checks each generation against the caller's Identity through
 * buildGeneration. It falls back to a format 3 blob, which it turns into one fresh generation and
 * saves again.
 */
package unnamed;

import java.io.File;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class PreKeyStore implements Storage {
    /**
     * Label given to both Envelopes.wrap in save and Envelopes.unwrap in load, so the two must
     * agree.
     */
    public final String masterKeyLabel = "privchat_prekeys_master_v1";
    public final java.io.File file;
    public java.util.ArrayList generations;
    public final byte[] masterKey;
    /**
     * oneTimePrekeys and peerKeys refer to this same list, so a change made through any one name
     * shows through all three; that is why load refills it in place instead of replacing it.
     */
    public final java.util.ArrayList oneTimeKeys;
    /** oneTimeKeys under the names ChatEngine uses. */
    public final java.util.ArrayList oneTimePrekeys;
    public final java.util.ArrayList peerKeys;
    public Identity builder;
    public final MutexLock lock;
    public static final byte[] magic = TextBytes.encode("PCPK");
    public final String fileName = "prekeys.bin";

    public PreKeyStore(java.io.File storageDir, byte[] masterKey) {
        this.masterKey = masterKey;
        this.file = new java.io.File(storageDir, "prekeys.bin");
        this.lock = new MutexLock();
        this.generations = new java.util.ArrayList();
        this.oneTimeKeys = new java.util.ArrayList();
        this.oneTimePrekeys = this.oneTimeKeys;
        this.peerKeys = this.oneTimeKeys;
    }

    public final void persist() {
        save();
    }

    /**
     * Checks field sizes and builds the public generation record with the constant 1 and an expiry
     * day. It then confirms the record matches builder's identity and carries a valid signature
     * before pairing it with the private key, ciphertext and timestamp.
     */
    public static CacheEntry buildGeneration(Identity builder, long timestamp, byte[] identityKey, PrivateKeyHolder privateKey, byte[] pqPublicKey, byte[] ciphertext, byte[] signatureV3, byte[] legacySignature) throws PreKeyException {
        // Field lengths must be exactly 32, 1184, 3373 and 3373 bytes; any other size rejects the
        // blob before any signature check.
        if (identityKey.length != 32 || pqPublicKey.length != 1184 || signatureV3.length != 3373 || legacySignature.length != 3373) {
            throw new PreKeyException("El blob de prekeys tiene campos con talla invalida", null);
        } else {
            // Day number 28 days after the creation day.
            int epochDay = (int) (timestamp / 86400000L) + 28;

            ChatState2 generation = new ChatState2(
                builder.publicIdentity(), identityKey, EmptyList.INSTANCE, pqPublicKey, signatureV3, 1, epochDay, legacySignature
            );
            // Either failed check throws, which stops load as a whole rather than skipping one
            // generation.
            if (!generation.matchesIdentity() || !generation.hasValidSignature()) {
                throw new PreKeyException("Las prekeys guardadas no son de esta identidad", null);
            }
            return new CacheEntry(generation, privateKey, MapsKt.emptyMap(), ciphertext, timestamp);
        }
    }

    /**
     * Returns true after loading a format 4 blob or converting a format 3 one, and false when the
     * file is missing or its plaintext parses as neither; decryption failures and malformed fields
     * throw PreKeyException.
     */
    public final boolean load(Identity builder) {
        try {
            byte[] magic = PreKeyStore.magic;
            java.io.File file = this.file;
            if (file.exists()) {
                byte[] plain;
                try {
                    // Declares the checked decryption failure for the catch below.
                    if (false) {
                        throw (CorruptedDataException) null;
                    }
                    // The file is decrypted with masterKey first and then unwrapped under
                    // masterKeyLabel, the reverse of save's wrap-then-encrypt order.
                    plain = Envelopes.unwrap(this.masterKeyLabel, CryptoUtils.decrypt(this.masterKey, FileIo.readAllBytes(file)));
                } catch (CorruptedDataException e) {
                    throw new PreKeyException("Las prekeys guardadas ya no se pueden descifrar", e);
                }
                Object unpacked;
                try {
                    // Any parse error becomes a Failure, which the next line maps to null so the
                    // format 3 attempt can run.
                    unpacked = FieldCodec.unpack((byte) 4, magic, plain);
                } catch (Throwable e) {
                    unpacked = new Failure(e);
                }
                List fields = (List) (unpacked instanceof Failure ? null : unpacked);
                java.util.ArrayList oneTimeKeys = this.oneTimeKeys;
                if (fields != null) {
                    try {
                        // The first field is one byte read unsigned, so 0xFF means 255
                        // generations, not -1.
                        int generationCount = ((byte[]) fields.get(0))[0] & 0xff;
                        ArrayList loadedGenerations = new ArrayList<>();
                        int index = 1;
                        // Each generation takes seven consecutive fields: timestamp, identityKey,
                        // PKCS#8 private key, pqPublicKey, ciphertext, signatureV3 and
                        // legacySignature. With two generations they fill fields 1 to 14, and the
                        // key count sits at field 15.
                        for (int n = 0; n < generationCount; n++) {
                            long timestamp = new ByteReader((byte[]) fields.get(index), (byte) 1).readLong();
                            byte[] identityKey = (byte[]) fields.get(index + 1);
                            byte[] pkcs8 = (byte[]) fields.get(index + 2);
                            PrivateKeyHolder privateKey = new PrivateKeyHolder(Objects.requireNonNull(KeyFactory.getInstance("X25519")
                                    .generatePrivate(new PKCS8EncodedKeySpec(pkcs8))));
                            byte[] pqPublicKey = (byte[]) fields.get(index + 3);
                            byte[] ciphertext = (byte[]) fields.get(index + 4);
                            byte[] signatureV3 = (byte[]) fields.get(index + 5);
                            byte[] legacySignature = (byte[]) fields.get(index + 6);
                            index += 7;
                            loadedGenerations.add(buildGeneration(builder, timestamp, identityKey, privateKey, pqPublicKey, ciphertext, signatureV3, legacySignature));
                        }
                        // The key count is two bytes read unsigned, up to 65535, the same limit
                        // save enforces.
                        int keysCount = new ByteReader((byte[]) fields.get(index), (byte) 1).readShort() & 0xffff;
                        ArrayList loadedKeys = new ArrayList<>();
                        int keyIndex = index + 1;
                        for (int n = 0; n < keysCount; n++) {
                            long label = new ByteReader((byte[]) fields.get(keyIndex), (byte) 1).readLong();
                            String id = LangUtils.decodeString((byte[]) fields.get(keyIndex + 1));
                            byte[] ciphertext = (byte[]) fields.get(keyIndex + 2);
                            byte[] pkcs8 = (byte[]) fields.get(keyIndex + 3);
                            keyIndex += 4;
                            PrivateKeyHolder privateKey = new PrivateKeyHolder(Objects.requireNonNull(KeyFactory.getInstance("X25519")
                                    .generatePrivate(new PKCS8EncodedKeySpec(pkcs8))));
                            loadedKeys.add(new OneTimePrekey(label, id, ciphertext, privateKey));
                        }
                        // A blob with keys but no generation is rejected, because at least one
                        // generation is required.
                        if (loadedGenerations.isEmpty()) {
                            throw new PreKeyException("El blob de prekeys no tiene ninguna generacion", null);
                        }
                        // Nothing is assigned until every field has parsed, so any exception above
                        // leaves the previous in-memory lists untouched.
                        this.generations = loadedGenerations;
                        oneTimeKeys.clear();
                        oneTimeKeys.addAll(loadedKeys);
                        return true;
                    } catch (PreKeyException e) {
                        // PreKeyException passes through unchanged; anything else, such as a
                        // missing field index or a bad cast, is wrapped with a generic message.
                        throw e;
                    } catch (Exception e) {
                        throw new PreKeyException("No se pudieron reconstruir las prekeys guardadas", e);
                    }
                }
                Object legacyUnpacked;
                try {
                    legacyUnpacked = FieldCodec.unpack((byte) 3, magic, plain);
                } catch (Throwable e) {
                    legacyUnpacked = new Failure(e);
                }
                List legacyFields = (List) (legacyUnpacked instanceof Failure ? null : legacyUnpacked);
                if (legacyFields != null) {
                    // Older v3 blob: rebuild a single signed generation and rewrite the file.
                    if (legacyFields.size() < 5) {
                        throw new PreKeyException(StringConcat.concatInt("El blob de prekeys v3 tiene ", legacyFields.size(), " campos"), null);
                    }
                    try {
                        CacheEntry[] migrated = new CacheEntry[1];
                        byte[] identityKey = (byte[]) legacyFields.get(0);
                        byte[] pkcs8 = (byte[]) legacyFields.get(1);
                        PrivateKeyHolder privateKey = new PrivateKeyHolder(Objects.requireNonNull(KeyFactory.getInstance("X25519")
                                .generatePrivate(new PKCS8EncodedKeySpec(pkcs8))));
                        byte[] pqPublicKey = (byte[]) legacyFields.get(2);
                        byte[] ciphertext = (byte[]) legacyFields.get(3);
                        byte[] signatureV3 = (byte[]) legacyFields.get(4);
                        // The converted generation is stamped with the current time, so its expiry
                        // counts from now. A new legacy signature is made over the hash envelope
                        // with the same day formula as buildGeneration.
                        long now = System.currentTimeMillis();
                        PublicIdentity publicIdentity = builder.publicIdentity();
                        migrated[0] = buildGeneration(builder, now, identityKey, privateKey, pqPublicKey, ciphertext, signatureV3,
                                builder.sign(MailboxBridgeUtil.hashEnvelope(publicIdentity, identityKey, pqPublicKey, 1, (int) (now / 86400000L) + 28)));
                        this.generations = ArrayLists.of(migrated);
                        // The format 3 path carries no one-time keys, so the list is emptied.
                        oneTimeKeys.clear();
                    } catch (PreKeyException e) {
                        throw e;
                    } catch (Exception e) {
                        throw new PreKeyException("No se pudieron reconstruir las prekeys guardadas", e);
                    }
                    save();
                    return true;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the field list as one generation-count byte, seven fields per generation, a two-byte
     * key count and four fields per key, then packs, wraps, encrypts and writes it.
     */
    public final void save() {
        ArrayList parts = new ArrayList();

        byte size = (byte) this.generations.size();
        byte[] bArr = new byte[1];
        bArr[0] = size;
        parts.add(bArr);
        java.util.List<CacheEntry> list = this.generations;
        int i = 0;
        for (CacheEntry entry : list) {
            ByteWriter writer = new ByteWriter(8);
            writer.writeLong(entry.timestamp);
            parts.add(writer.buffer);
            ChatState2 state = entry.state;
            parts.add(state.identityKey);
            PrivateKeyHolder privateKey = entry.privateKey;
            byte[] encoded = privateKey.privateKey.getEncoded();
            parts.add(encoded);
            parts.add(state.kemPrekey);
            parts.add(entry.extra);
            parts.add(state.legacySignature);
            byte[] signatureV3 = state.signatureV3;
            // A generation without a v3 signature ends the save through AssertionHelper.fail, and
            // the file is not written.
            if (signatureV3 == null) {
                AssertionHelper.fail("una generacion de la 2.2 lleva firma v3");
                return;
            }
            parts.add(signatureV3);
        }
        java.util.ArrayList list2 = this.oneTimeKeys;
        // A count above 65535 cannot fit the two-byte field, so the save goes to Checks.fail and
        // nothing is written.
        if (list2.size() <= 65535) {
            byte[] bArr2 = new byte[2];
            short size2 = (short) list2.size();
            // Big-endian order: 300 keys give the bytes 0x01 and 0x2C.
            bArr2[0] = (byte) (size2 >>> 8);
            bArr2[1] = (byte) size2;
            parts.add(bArr2);
            int keysCount = list2.size();
            while (i < keysCount) {
                OneTimePrekey key = (OneTimePrekey) list2.get(i);
                i++;
                ByteWriter writer = new ByteWriter(8);
                writer.writeLong(key.label);
                parts.add(writer.buffer);
                parts.add(StringBytes.encode(key.id));
                parts.add(key.ciphertext);
                PrivateKeyHolder keyHolder = key.privateKey;
                parts.add(keyHolder.privateKey.getEncoded());
            }
            // Pack, wrap, then encrypt, the inverse of load's decrypt, unwrap and unpack.
            byte[] payload = FieldCodec.pack(PreKeyStore.magic, (byte) 4, parts);
            byte[] wrapped = Envelopes.wrap(this.masterKeyLabel, payload);
            byte[] sealed = CryptoUtils.encrypt(this.masterKey, wrapped);
            java.io.File target = this.file;
            // Writing to a temporary file and renaming means a failed write leaves the old target
            // untouched; when the rename fails, the bytes go straight to the target and the
            // temporary file is removed.
            java.io.File tmp = new java.io.File(target.getParentFile(), this.fileName.concat(".tmp"));
            FileIo.writeAllBytes(tmp, sealed);
            if (!tmp.renameTo(target)) {
                FileIo.writeAllBytes(target, sealed);
                tmp.delete();
            }
        } else {
            Checks.fail(StringConcat.withPrefix(list2.size(), "demasiadas OTP vivas para el formato PCPK: "));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
