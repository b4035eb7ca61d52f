/*
 * Keeps several files in the app's files directory, sealed with the key from
 * EncryptedDatabases.filesDirectory(context).getKey(): a mirrored copy of the tor bridge setting,
 * the "buzon" folder of queued envelopes, and the onion seed file tor_hsid.bin. Most steps wrap
 * their work in Result.Failure values, so a failure makes the method return early or log a warning
 * instead of throwing. deliverMailbox decrypts queued envelopes in sorted order, passes each to a
 * TransportListener and deletes the files. generateKeyBundle builds a signed bundle of X25519 and
 * ML-KEM public keys, and hashEnvelope supplies the bytes for its second signature.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPublicKeyParameters;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class MailboxBridgeUtil {
    /**
     * Clears every entry of "buzon", then the folder, then the bridge mirror. Errors from
     * FileDeleter.delete are ignored and File.delete always runs afterwards. File.delete on the
     * folder fails if any entry is still in it.
     */
    public static void deleteMirrorFiles(Context context) {
        File[] files = new File(context.getFilesDir(), "buzon").listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    FileDeleter.delete(file);
                } catch (Exception e) {
                }
                file.delete();
            }
        }
        new File(context.getFilesDir(), "buzon").delete();
        File file2 = new File(context.getFilesDir(), "puentes_espejo.bin");
        try {
            FileDeleter.delete(file2);
        } catch (Exception e) {
        }
        file2.delete();
    }

    /**
     * Writes the parsed "tor_bridges" setting, encrypted, to puentes_espejo.bin, or deletes that
     * file when the parsed text is blank. A missing setting is parsed as "".
     */
    public static void mirrorBridges(Context context, ChatDatabase chatDatabase) {
        Object objFailure;
        try {
            String setting = chatDatabase.getSetting("tor_bridges");
            objFailure = TorBridges.parse(setting != null ? setting : "");
        } catch (Throwable th2) {
            objFailure = new Result.Failure(th2);
        }
        // A parse failure becomes "", which takes the blank branch and removes any existing
        // mirror.
        String str = (String) (objFailure instanceof Result.Failure ? "" : objFailure);
        File file = new File(context.getFilesDir(), "puentes_espejo.bin");
        Object objFailure2;
        try {
            objFailure2 = EncryptedDatabases.filesDirectory(context).getKey();
        } catch (Throwable th3) {
            objFailure2 = new Result.Failure(th3);
        }
        byte[] bArr2 = (byte[]) (objFailure2 instanceof Result.Failure ? null : objFailure2);
        // Without a key the method returns without touching the file, so an older mirror stays as
        // it was.
        if (bArr2 == null) return;

        Object objFailure3;
        try {
            if (StringsKt.isBlank(str)) {
                if (file.exists()) {
                    try {
                        FileDeleter.delete(file);
                    } catch (Exception e) {
                    }
                    file.delete();
                }
            } else {
                byte[] hDR = CryptoUtils.HEADER;
                // The mirror holds the UTF-8 bytes of the parsed text, encrypted under the
                // files-directory key.
                byte[] bytes = str.getBytes(TextEncodings.utf8);
                FilesKt.writeBytes(file, CryptoUtils.encrypt(bArr2, bytes));
            }
            objFailure3 = Unit.INSTANCE;
        } catch (Throwable th4) {
            objFailure3 = new Result.Failure(th4);
        }
        // Write or delete failures are only logged, never rethrown to the caller.
        Throwable failure = ResultKt2.exceptionOrNull(objFailure3);
        if (failure != null) {
            Log.w("RecepcionBloqueada", "No se pudo espejar los puentes", failure);
        }
    }

    /**
     * Creates one X25519 pair and one ML-KEM pair and signs the public halves with identityKeys.
     * It returns the public bundle together with the private halves in a CacheEntry.
     */
    public static CacheEntry generateKeyBundle(LocalIdentity identityKeys, long j) {
        X25519KeyPair x25519Pair = AppUtilsKt2.generateX25519KeyPair();
        byte[] publicKey = x25519Pair.publicKey;
        // IntRange(1, 0) is empty because start exceeds end, so the loop adds no extra X25519
        // pairs and list, list2 and the map stay empty.
        IntProgression range = new IntRange(1, 0);
        ArrayList<X25519KeyPair> list = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
        IntProgressionIterator rangeIterator = (IntProgressionIterator) range.iterator();
        while (rangeIterator.hasNext()) {
            rangeIterator.nextInt();
            list.add(AppUtilsKt2.generateX25519KeyPair());
        }

        ArrayList<byte[]> list2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(list, 10));
        for (X25519KeyPair pair : list) {
            list2.add(pair.publicKey);
        }

        // The map is keyed by ByteKeys.keyOf(public key) so a private key can be found from its
        // public bytes. Its capacity is at least 16.
        int capacity = MapsKt.mapCapacity(CollectionUtils2.sizeOrDefault(list, 10));
        Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (X25519KeyPair pair : list) {
            byte[] bArr = pair.publicKey;
            linkedHashMap.put(ByteKeys.keyOf(bArr), pair.privateKey);
        }
        MLKEMParameters mLKEMParameters = KemParameters.params;
        MLKEMKeyPairGenerator mLKEMKeyPairGenerator = new MLKEMKeyPairGenerator();
        // Each call uses a fresh SecureRandom with the shared KemParameters.params.
        mLKEMKeyPairGenerator.init(new MLKEMKeyGenerationParameters(new SecureRandom(), KemParameters.params));
        AsymmetricCipherKeyPair asymmetricCipherKeyPairGenerateKeyPair = mLKEMKeyPairGenerator.generateKeyPair();
        AsymmetricKeyParameter publicParameter = asymmetricCipherKeyPairGenerateKeyPair.getPublic();
        MLKEMPublicKeyParameters mLKEMPublicKeyParameters = (MLKEMPublicKeyParameters) publicParameter;
        AsymmetricKeyParameter privateParameter = asymmetricCipherKeyPairGenerateKeyPair.getPrivate();
        MLKEMPrivateKeyParameters mLKEMPrivateKeyParameters = (MLKEMPrivateKeyParameters) privateParameter;
        byte[] pqRatchetPublicKey = mLKEMPublicKeyParameters.getEncoded();
        byte[] pqRatchetPrivateKey = mLKEMPrivateKeyParameters.getEncoded();
        PublicIdentity publicIdentity = identityKeys.publicIdentity();
        // Day number of the timestamp, plus 28 days of validity
        int i2 = (int) (j / 86400000L) + 28;
        // The first signature covers FINGERPRINT_PREFIX, fingerprint, X25519 public key and ML-KEM
        // public key. The second covers the hashEnvelope bytes with version 1 and expiry day i2.
        // Example: j = 20000 × 86400000 gives i2 = 20028.
        ChatState2 chatStateVar = new ChatState2(
                Objects.requireNonNull(publicIdentity),
                Objects.requireNonNull(publicKey),
                list2,
                pqRatchetPublicKey,
                identityKeys.sign(ByteArrays.concat(ByteArrays.concat(ByteArrays.concat(ChatState2.FINGERPRINT_PREFIX, publicIdentity.getFingerprint()), publicKey), pqRatchetPublicKey)),
                1,
                i2,
                identityKeys.sign(hashEnvelope(publicIdentity, publicKey, pqRatchetPublicKey, 1, i2))
        );
        // The original timestamp j is kept in the entry next to the three private parts.
        return new CacheEntry(chatStateVar, x25519Pair.privateKey, linkedHashMap, pqRatchetPrivateKey, j);
    }

    /**
     * Returns a plain concatenation, not a digest: ENVELOPE_PREFIX, fingerprint, bArr, bArr2, one
     * byte of i, then i2 as four big-endian bytes. Only the low 8 bits of i survive, so 257 gives
     * 1. An i2 of 20028 (0x4E3C) becomes 00 00 4E 3C.
     */
    public static byte[] hashEnvelope(PublicIdentity identity, byte[] bArr, byte[] bArr2, int i, int i2) {
        return ByteArrays.concat(
                ByteArrays.concat(
                        ByteArrays.concat(
                                ByteArrays.concat(
                                        ByteArrays.concat(ChatState2.ENVELOPE_PREFIX, identity.getFingerprint()),
                                        bArr
                                ),
                                bArr2
                        ),
                        new byte[]{(byte) i}
                ),
                new byte[]{(byte) (i2 >>> 24), (byte) (i2 >>> 16), (byte) (i2 >>> 8), (byte) i2}
        );
    }

    /**
     * Re-encrypts tor_hsid.bin from the key bArr to the files-directory key. It does nothing when
     * the file is absent, when no key can be derived, or when the current key already opens the
     * file.
     */
    public static void migrateOnionSeed(Context context, byte[] bArr) {
        File file = new File(context.getFilesDir(), "tor_hsid.bin");
        if (file.exists()) {
            Object objFailure;
            try {
                objFailure = EncryptedDatabases.filesDirectory(context).getKey();
            } catch (Throwable th2) {
                objFailure = new Result.Failure(th2);
            }
            byte[] bArr2 = (byte[]) (objFailure instanceof Result.Failure ? null : objFailure);
            if (bArr2 == null) return;

            // This read is not wrapped, so an I/O error propagates to the caller.
            byte[] bArrReadBytes = FilesKt.readBytes(file);
            Object objFailure2;
            try {
                byte[] hDR = CryptoUtils.HEADER;
                objFailure2 = CryptoUtils.decrypt(bArr2, bArrReadBytes);
            } catch (Throwable th3) {
                objFailure2 = new Result.Failure(th3);
            }
            // Already readable with the current key: nothing to migrate
            if (!(objFailure2 instanceof Result.Failure)) return;

            Object objFailure3;
            try {
                byte[] hDR2 = CryptoUtils.HEADER;
                objFailure3 = CryptoUtils.decrypt(bArr, bArrReadBytes);
            } catch (Throwable th4) {
                objFailure3 = new Result.Failure(th4);
            }
            byte[] bArr3 = (byte[]) (objFailure3 instanceof Result.Failure ? null : objFailure3);
            // If neither key opens the file, it is left untouched.
            if (bArr3 == null) {
                Log.w("RecepcionBloqueada", "La semilla del onion no abre con la clave de contenido; no se migra");
                return;
            }
            // The new content is written to a ".tmp" file beside the original and then renamed
            // over it. An interruption during the write therefore leaves the original file
            // readable.
            File file2 = new File(file.getParentFile(), FileNameKt.withSuffix(file.getName(), ".tmp"));
            byte[] hDR3 = CryptoUtils.HEADER;
            FilesKt.writeBytes(file2, CryptoUtils.encrypt(bArr2, bArr3));
            // If the rename fails, the file is overwritten in place and the temporary copy is
            // removed.
            if (!file2.renameTo(file)) {
                FilesKt.writeBytes(file, CryptoUtils.encrypt(bArr2, bArr3));
                file2.delete();
            }
        }
    }

    /**
     * Returns how many envelope files decrypted. Every listed file is deleted after its turn,
     * whether it was unreadable, rejected, decrypted or refused by the listener. The only
     * exception is when no key is available: then the method returns 0 and keeps the files.
     */
    public static int deliverMailbox(Context context, TransportListener tor) {
        File[] fileArrListFiles = new File(context.getFilesDir(), "buzon").listFiles();
        List<File> sortedFiles;
        if (fileArrListFiles != null) {
            // Files are delivered in the order set by this comparator, applied to a copy of the
            // listing.
            FileOrderComparator comparator = new FileOrderComparator((byte) 21);
            if (fileArrListFiles.length != 0) {
                fileArrListFiles = Arrays.copyOf(fileArrListFiles, fileArrListFiles.length);
                if (fileArrListFiles.length > 1) {
                    Arrays.sort(fileArrListFiles, comparator);
                }
            }
            sortedFiles = Arrays.asList(fileArrListFiles);
        } else {
            sortedFiles = null;
        }
        // listFiles gives null when "buzon" is missing or not a directory. That case and an empty
        // folder both return 0 before any key is derived.
        if (sortedFiles == null || sortedFiles.isEmpty()) return 0;

        Object objFailure;
        try {
            objFailure = EncryptedDatabases.filesDirectory(context).getKey();
        } catch (Throwable th2) {
            objFailure = new Result.Failure(th2);
        }
        byte[] bArr = (byte[]) (objFailure instanceof Result.Failure ? null : objFailure);
        // Returning here keeps the queued files so a later call with a working key can deliver
        // them.
        if (bArr == null) {
            Log.w("RecepcionBloqueada", "RecepcionBloqueada: " + sortedFiles.size() + " sobres y no se pudo derivar la clave de direccion");
            return 0;
        }
        int i = 0;
        for (File file : sortedFiles) {
            Object objFailure2;
            try {
                objFailure2 = FilesKt.readBytes(file);
            } catch (Throwable th3) {
                objFailure2 = new Result.Failure(th3);
            }
            if (objFailure2 instanceof Result.Failure) {
                objFailure2 = null;
            }
            byte[] bArr2 = (byte[]) objFailure2;
            byte[] bArrDecrypt = null;
            if (bArr2 != null) {
                byte[] hDR = CryptoUtils.HEADER;
                // Only data accepted by CryptoUtils.hasHeader is decrypted. Anything else counts
                // as undecryptable and is still deleted below.
                if (CryptoUtils.hasHeader(bArr2)) {
                    Object objFailure3;
                    try {
                        objFailure3 = CryptoUtils.decrypt(bArr, bArr2);
                    } catch (Throwable th4) {
                        objFailure3 = new Result.Failure(th4);
                    }
                    if (objFailure3 instanceof Result.Failure) {
                        objFailure3 = null;
                    }
                    bArrDecrypt = (byte[]) objFailure3;
                }
            }
            if (bArrDecrypt != null) {
                Object objFailure4;
                try {
                    tor.onEnvelope(bArrDecrypt);
                    objFailure4 = Unit.INSTANCE;
                } catch (Throwable th5) {
                    objFailure4 = new Result.Failure(th5);
                }
                Throwable failure = ResultKt2.exceptionOrNull(objFailure4);
                if (failure != null) {
                    Log.w("RecepcionBloqueada", "Un sobre del buzon no se pudo entregar", failure);
                }
                // The count rises even when onEnvelope threw. It therefore counts decrypted
                // envelopes, not successful deliveries.
                i++;
            }
            // Deletion is unconditional, so a failed envelope is never retried.
            try {
                FileDeleter.delete(file);
            } catch (Exception e) {
            }
            file.delete();
        }
        return i;
    }
}
