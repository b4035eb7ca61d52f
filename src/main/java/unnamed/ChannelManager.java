/*
 * Runs a node's own broadcast channels and its subscriptions to other people's channels. For an
 * own channel, key material is generated, sealed with storageKey into one file per channel, and
 * served through the transport. Each post is signed with Ed25519 and ML-DSA and stored as the next
 * sequence number, linked to the previous record's hash. For a subscription, poll fetches a page
 * of records and opens each one with a chain key derived for some stage. It checks the signatures
 * and a seal over the newest record, then appends records that continue the chain as readings.
 * Most changes hold the store's transaction lock around their SQL and then call refresh, which
 * rebuilds the PublishedState that publisher and feedFlow expose; refresh also reads the
 * failedFetches and brokenChains sets that poll maintains.
 */
package unnamed;

import es.cynovex.p2pmsg.transport.TorTransport;

import java.io.File;
import java.io.Serializable;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;

/**
 * The class has no lock of its own apart from the monitor of the synchronized publish; every SQL
 * statement here is wrapped in the store's DbLock instead.
 */
public final class ChannelManager {

    /**
     * Holds one sealed material file per own channel, named by materialFile; saveMaterial creates
     * the directory when it is missing.
     */
    public final File channelDir;
    public final ChatDatabase store;
    public final TorTransport transport;
    /**
     * Key given to CryptoBox.seal in saveMaterial and to CryptoBox.open in loadMaterial. It is
     * volatile, so a replacement made on another thread is used by the next load or save; if open
     * throws, loadMaterial logs the error and treats the material as absent.
     */
    public volatile byte[] storageKey;
    /**
     * Starts as a PublishedState with two empty lists. Only refresh replaces it, and each time it
     * does so with a single setValue.
     */
    public final MutableStateFlow publisher;
    /**
     * Read-only view of publisher for observers.
     */
    public final StateFlow feedFlow;
    /**
     * Channel ids whose last fetch returned nothing or an unreadable response. poll adds an id on
     * failure and removes it after a fetch that parses; refresh copies the membership into each
     * ChannelSnapshot.
     */
    public final ConcurrentHashMap.KeySetView failedFetches;
    /**
     * Channel ids where poll met a record that does not continue the stored chain; refresh reports
     * the membership in each ChannelSnapshot.
     */
    public final ConcurrentHashMap.KeySetView brokenChains;

    /**
     * Does no I/O. transport may be null: startService and poll then return early, and
     * deleteOwnChannel skips removing the service.
     */
    public ChannelManager(File channelDir, ChatDatabase store, TorTransport transport, byte[] storageKey) {
        this.channelDir = channelDir;
        this.store = store;
        this.transport = transport;
        this.storageKey = storageKey;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.publisher = StateFlowKt.MutableStateFlow(new PublishedState(emptyList, emptyList));
        this.feedFlow = FlowKt.asStateFlow(this.publisher);
        this.failedFetches = ConcurrentHashMap.newKeySet();
        this.brokenChains = ConcurrentHashMap.newKeySet();
    }

    /**
     * Walks the hash chain from chainSeed, which belongs to seedStage, up to stage max(i10,
     * seedStage) by applying nextKey once per stage. Example: with seedStage 2 and a request for
     * stage 5, nextKey runs three times, and the cache receives stages 3, 4 and 5 plus stage 2
     * mapped to the seed. A request below seedStage is clamped, so asking for stage 1 with
     * seedStage 2 returns the seed itself; earlier stages cannot be reached from this material.
     */
    public static byte[] deriveChainKey(ChannelMaterial channelMaterial, int i10, LinkedHashMap linkedHashMap) {
        int i11 = channelMaterial.seedStage;
        byte[] bArr = channelMaterial.chainSeed;
        int max = Math.max(i10, i11);
        // A cache hit for the clamped target stage returns without deriving anything.
        if (linkedHashMap != null) {
            byte[] bArr2 = (byte[]) linkedHashMap.get(max);
            if (bArr2 != null) {
                return bArr2;
            }
        }
        // Each step stores the key it just produced under the stage it belongs to, so later
        // requests for intermediate stages also hit the cache.
        for (int i12 = i11; i12 < max; i12++) {
            bArr = CanalProtocol.nextKey(bArr);
            if (linkedHashMap != null) {
                linkedHashMap.put(i12 + 1, bArr);
            }
        }
        // The seed is recorded under its own stage, so a later request at seedStage finds it
        // without walking.
        if (linkedHashMap != null) {
            linkedHashMap.put(i11, channelMaterial.chainSeed);
        }
        return bArr;
    }

    /**
     * Builds and signs the record for seq i10, using prevHash bArr and body bArr2. The signed
     * message is POST_INFO, then the identity's combined key, then signedPayload. Ed25519 signs
     * that message with the PKCS#8 key held in the material, and signMldsa signs the same bytes
     * from the ML-DSA seed. Size and prevHash checks run before any signing.
     */
    public static Publication signPublication(
            ChannelMaterial channelMaterial, int i10, long j10, byte[] bArr, byte[] bArr2) {
        try {
            PrivateKey privateKeyGeneratePrivate = KeyFactory.getInstance("Ed25519").generatePrivate(new PKCS8EncodedKeySpec(channelMaterial.pkcs8Ed));
            byte[] bArr6 = channelMaterial.mldsaSeed;
            ChannelIdentity channelIdentityA = channelMaterial.identity();
            // media bodies (first byte 1) may be much larger than text bodies
            int limit = bArr2.length == 0 || bArr2[0] != 1 ? 12288 : 933892;
            if (bArr2.length <= limit) {
                if (bArr.length == 32) {
                    // The timestamp is rounded down to a whole minute, and the rounded value is
                    // both signed and stored: 1000000059 becomes 1000000020.
                    long j11 = j10 / 60L * 60L;
                    byte[] bArrD = CanalProtocol.signedPayload(i10, j11, bArr, bArr2);
                    byte[] bArrConcat = ArrayByteUtils.concat(CanalProtocol.POST_INFO, channelIdentityA.getCombinedKey());
                    byte[] bArrConcat2 = ArrayByteUtils.concat(bArrConcat, bArrD);
                    Signature signature = Signature.getInstance("Ed25519");
                    signature.initSign(privateKeyGeneratePrivate);
                    signature.update(bArrConcat2);
                    byte[] bArrSign = signature.sign();
                    // The record hash is sha256 of the payload followed by the Ed25519 signature;
                    // the ML-DSA signature is not part of it. The next record must carry this hash
                    // as its prevHash.
                    return new Publication(i10, j11, bArr, bArr2, AppUtilsKt.sha256(ArrayByteUtils.concat(bArrD, bArrSign)), bArrSign, ContextUtils.signMldsa(bArr6, bArrConcat2));
                }
                // Reached when prevHash is not 32 bytes; the null that follows is returned only if
                // requireFailed itself returns.
                AssertionHelper.requireFailed("hash anterior de 32 bytes");
                return null;
            }
            AssertionHelper.requireFailed("publicacion demasiado larga");
            return null;
        } catch (Throwable th) {
            // Passes the original throwable on unchanged, including checked exceptions from
            // KeyFactory and Signature, without wrapping it.
            throw rethrow(th);
        }
    }

    /**
     * Creates material for a new channel at stage 0. It holds an Ed25519 pair, an ML-DSA pair
     * built with MlDsaDefaults' random source and parameters, and a random 32-byte root key and
     * chain seed. The Ed25519 private key is kept as its PKCS#8 encoding, which signPublication
     * decodes again. The ML-DSA private key is kept only as its seed. rootKey is what startService
     * hands to the transport.
     */
    public static ChannelMaterial generateMaterial() {
        EdKeyPair edKeyPair = AppUtilsKt2.generateEd25519KeyPair();
        MLDSAKeyPairGenerator generator = new MLDSAKeyPairGenerator();
        SecureRandom random = (SecureRandom) MlDsaDefaults.signerEngine.getValue();
        MLDSAParameters params = MlDsaDefaults.signatureParams;
        generator.init(new MLDSAKeyGenerationParameters(random, params));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        AsymmetricKeyParameter privateParameter = pair.getPrivate();
        MLDSAPrivateKeyParameters privateParameters = (MLDSAPrivateKeyParameters) privateParameter;
        AsymmetricKeyParameter publicParameter = pair.getPublic();
        byte[] mldsaPublic = ((MLDSAPublicKeyParameters) publicParameter).getEncoded();
        byte[] seed = privateParameters.getSeed();
        // The copy keeps the material from sharing the seed array that the key parameters
        // returned.
        byte[] mldsaSeed = Arrays.copyOf(seed, seed.length);
        byte[] rootKey = AppUtilsKt2.randomBytes(32);
        byte[] chainSeed = AppUtilsKt2.randomBytes(32);
        byte[] edPublic = edKeyPair.publicKey;
        NodeProviderHolder edPair = edKeyPair.keyPair;
        byte[] pkcs8Ed = ((PrivateKey) edPair.value).getEncoded();
        return new ChannelMaterial(rootKey, chainSeed, edPublic, pkcs8Ed, mldsaPublic, mldsaSeed, 0);
    }

    /**
     * Turns a stored body into a ChannelMessage. If decodeMedia throws, the message shows a
     * warning sign and the error is logged with the sequence number. If it returns null, the body
     * is shown as UTF-8 text. Otherwise the media's text, kind and data are used.
     */
    public static ChannelMessage toMessage(double d, int i, byte[] bArr) {
        MediaBody decodedBody;
        try {
            decodedBody = CanalProtocol.decodeMedia(bArr);
        } catch (CanalException e) {
            String message = Strings.suffixInt(i, "Cuerpo multimedia ilegible en seq ");
            Logger.root.log(LogLevel.AVISO, "Canales", message, e);
            return new ChannelMessage(i, "\u26a0", d, null, null);
        }
        if (decodedBody == null) {
            return new ChannelMessage(i, StringsKt.decodeToString(bArr), d, null, null);
        }
        return new ChannelMessage(i, (String) decodedBody.text, d, decodedBody.kind, (byte[]) decodedBody.data);
    }

    /**
     * Registers the transport service again for every own channel whose material loads; a channel
     * whose material is missing or unreadable is skipped, with loadMaterial's log as the only
     * trace. refresh runs once after the loop, because startService does not refresh.
     */
    public final void restoreServices() {
        for (OwnChannelRecord ownChannelRecord : (List<OwnChannelRecord>) this.store.listAllTransfers()) {
            ChannelMaterial channelMaterialD = loadMaterial(ownChannelRecord.channelId);
            if (channelMaterialD != null) {
                startService(ownChannelRecord.channelId, channelMaterialD);
            }
        }
        refresh();
    }

    /** restoreServices under the name the service start (ChatStartupContinuation state 7) calls. */
    public final void startChannels() {
        restoreServices();
    }

    /** pollAll under the name the service's first poll (ChatStartupContinuation state 7) calls. */
    public final LinkedHashMap pollChannels(boolean pinnedOnly) {
        return pollAll(pinnedOnly);
    }

    /**
     * Tears down an own channel in this order: the transport service, if the record has an onion
     * address and a transport is present; then the material file; then the stored publications and
     * the own-channel row; then the published state. An id with no own record still has its file
     * and rows deleted.
     */
    public final void deleteOwnChannel(String str) {
        Object next;
        ChatStore chatStore = this.store;
        // Linear search for the own record with this id; the first match wins.
        Iterator it = chatStore.listAllTransfers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((OwnChannelRecord) next).channelId.equals(str)) {
                    break;
                }
            }
        }
        OwnChannelRecord ownChannelRecord = (OwnChannelRecord) next;
        if (ownChannelRecord != null) {
            String str2 = ownChannelRecord.onion;
            if (str2 != null && this.transport != null) {
                this.transport.removeChannelService(str2);
            }
        }
        File fileH = materialFile(str);
        try {
            // Shredding overwrites the file before deletion; any exception it throws is swallowed.
            FileDeleter.shred(fileH);
        } catch (Exception unused) {
            // the plain delete below still runs
        }
        fileH.delete();
        SqlDatabase sqlDatabase = chatStore.db;
        DbLock dbLock = chatStore.transactions;
        // Both deletes run under one lock hold, publications first, so no other locked statement
        // can run between them.
        dbLock.lock();
        try {
            sqlDatabase.execute("DELETE FROM publicaciones WHERE canal_id = ?", new String[]{str});
            sqlDatabase.execute("DELETE FROM canales_propios WHERE canal_id = ?", new String[]{str});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /** deleteOwnChannel under the name ChatActionTask and ChannelStoreTask use for deleting an own channel. */
    public final void deleteChannel(String channelId) {
        deleteOwnChannel(channelId);
    }

    /** clearReadings under the name ChatActionTask uses for clearing a channel's readings. */
    public final void clearChannel(String channelId) {
        clearReadings(channelId);
    }

    /**
     * Marks every reading of a subscribed channel as read (ChatActionTask kind 4): its read mark
     * moves up to the highest sequence number read so far (ChatDbQuery kind 18), and the channel
     * state is rebuilt when it moved.
     */
    public final void markChannelRead(String channelId) {
        ChatDatabase chatStore = this.store;
        if ((Boolean) chatStore.runInTransaction(new ChatDbQuery(chatStore, channelId, (byte) 18))) {
            refresh();
        }
    }

    /**
     * The first fetch of a channel just joined (ChatActionTask, after importing an invite): polls
     * it once; a failure is logged and left to the regular polls.
     */
    public final void openChannel(String channelId) {
        try {
            poll(channelId);
        } catch (Throwable th) {
            Logger.root.log(LogLevel.AVISO, "Canales", "Sondeo fallido", th);
        }
    }

    /**
     * Drops the readings and then the subscription row under a single lock hold, then rebuilds the
     * state. This method does not touch the failedFetches or brokenChains sets.
     */
    public final void unsubscribe(String str) {
        ChatStore chatStore = this.store;
        SqlDatabase sqlDatabase = chatStore.db;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            sqlDatabase.execute("DELETE FROM lecturas WHERE canal_id = ?", new String[]{str});
            sqlDatabase.execute("DELETE FROM suscripciones WHERE canal_id = ?", new String[]{str});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /**
     * Reads the file written by saveMaterial. It returns null when the file is absent, when the
     * magic or format byte does not match (logged as material from an earlier format), and when
     * anything throws while opening or parsing (logged as unreadable). Only the first 8 characters
     * of the id appear in the logs.
     */
    public final ChannelMaterial loadMaterial(String str) {
        LogLevel logLevel = LogLevel.AVISO;
        File fileH = materialFile(str);
        if (!fileH.exists()) {
            return null;
        }
        try {
            // The whole file is opened with storageKey before any field is parsed, so a wrong key
            // ends in the catch below.
            byte[] bArrV = CryptoBox.open(this.storageKey, FileUtils.readBytes(fileH));
            ByteReader byteReader = new ByteReader(bArrV, 0, bArrV.length);
            byte[] bArr = ChannelFileHeader.MAGIC;
            byte[] bArr2 = new byte[bArr.length];
            byteReader.readFully(bArr2);
            // The format byte must be 2, the value saveMaterial writes.
            if (!Arrays.equals(bArr2, bArr) || byteReader.readByte() != 2) {
                Logger.root.log(
                        logLevel,
                        "Canales",
                        "Material del canal "
                                + StringUtils.take(8, str)
                                + " de una version anterior: no se usa",
                        null);
                return null;
            }
            // The fixed fields are read in the order saveMaterial writes them: root key, chain
            // seed and Ed25519 public key, each 32 bytes.
            byte[] bArr3 = new byte[32];
            byteReader.readFully(bArr3);
            byte[] bArr4 = new byte[32];
            byteReader.readFully(bArr4);
            byte[] bArr5 = new byte[32];
            byteReader.readFully(bArr5);
            // The PKCS#8 length is an unsigned 16-bit value; the mask maps a negative short to
            // 32768..65535.
            byte[] bArr6 = new byte[byteReader.readShort() & 65535];
            byteReader.readFully(bArr6);
            byte[] bArr7 = new byte[1952];
            byteReader.readFully(bArr7);
            byte[] bArr8 = new byte[32];
            byteReader.readFully(bArr8);
            // The last int is the stage that the stored chain seed belongs to.
            return new ChannelMaterial(bArr3, bArr4, bArr5, bArr6, bArr7, bArr8, byteReader.readInt());
        } catch (Exception e) {
            Logger.root.log(
                    logLevel,
                    "Canales",
                    Strings.concat3(
                            "Material del canal ",
                            StringUtils.take(8, str),
                            " ilegible"),
                    e);
            return null;
        }
    }

    /**
     * Starts a new chain at stage+1 with a fresh random seed. The root key and both signing keys
     * are kept, so the service key and the identity do not change. Because deriveChainKey clamps
     * to the new seedStage, keys of earlier stages can no longer be derived from the saved
     * material. Example: record stage 3, lastSeq 40 gives material stage 4 and a row with etapa 4,
     * etapa_seq 40 and corte_seq 40. Returns false when the channel is not an own channel or its
     * material does not load.
     */
    public final boolean rotateChainKey(String str) {
        Object next;
        ChatStore chatStore = this.store;
        Iterator it = chatStore.listAllTransfers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((OwnChannelRecord) next).channelId.equals(str)) {
                    break;
                }
            }
        }
        OwnChannelRecord ownChannelRecord = (OwnChannelRecord) next;
        if (ownChannelRecord == null) {
            return false;
        }
        ChannelMaterial channelMaterialD = loadMaterial(str);
        if (channelMaterialD == null) {
            return false;
        }
        int i10 = ownChannelRecord.stage + 1;
        int i11 = ownChannelRecord.lastSeq;
        ChannelMaterial rotated = new ChannelMaterial(
                channelMaterialD.rootKey,
                AeadCipher.randomBytes(32),
                channelMaterialD.edPublic,
                channelMaterialD.pkcs8Ed,
                channelMaterialD.mldsaPublic,
                channelMaterialD.mldsaSeed,
                i10);
        // The rotated material is written to disk before the row is updated. publishHeader then
        // signs with the in-memory copy, at the new stage.
        saveMaterial(str, rotated);
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE canales_propios SET etapa = ?, etapa_seq = ?, corte_seq = ? WHERE canal_id = ?",
                    new Object[]{i10, i11, i11, str});
        } finally {
            dbLock.unlock();
        }
        publishHeader(str, rotated, ownChannelRecord, i10);
        refresh();
        return true;
    }

    /**
     * Moves to stage+1 but keeps the existing material, so the new stage's key is reached from the
     * old seed by nextKey. corte_seq keeps its value. Example: stage 3, lastSeq 40 and cutSeq 12
     * give etapa 4, etapa_seq 40 and corte_seq 12. Returns false in the same cases as
     * rotateChainKey.
     */
    public final boolean advanceStage(String str) {
        Object next;
        ChatStore chatStore = this.store;
        Iterator it = chatStore.listAllTransfers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((OwnChannelRecord) next).channelId.equals(str)) {
                    break;
                }
            }
        }
        OwnChannelRecord ownChannelRecord = (OwnChannelRecord) next;
        if (ownChannelRecord == null) {
            return false;
        }
        ChannelMaterial channelMaterialD = loadMaterial(str);
        if (channelMaterialD == null) {
            return false;
        }
        int i10 = ownChannelRecord.stage + 1;
        int i11 = ownChannelRecord.lastSeq;
        int i12 = ownChannelRecord.cutSeq;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE canales_propios SET etapa = ?, etapa_seq = ?, corte_seq = ? WHERE canal_id = ?",
                    new Object[]{i10, i11, i12, str});
        } finally {
            dbLock.unlock();
        }
        // The header, and the photo if there is one, are published at the new stage. The record
        // passed in was read before the update, so its name and description are the ones
        // published.
        publishHeader(str, channelMaterialD, ownChannelRecord, i10);
        refresh();
        return true;
    }

    /**
     * The channel id is used verbatim as the file name, with ".bin" appended.
     */
    public final File materialFile(String str) {
        return new File(this.channelDir, str.concat(".bin"));
    }

    /**
     * Writes the layout loadMaterial expects. The buffer size is the magic length, plus 99 (one
     * format byte, three 32-byte keys and a 2-byte length), plus the PKCS#8 length, plus 1988
     * (1952 bytes of ML-DSA public key, a 32-byte seed and a 4-byte stage). The whole buffer is
     * sealed with storageKey before it is written.
     */
    public final void saveMaterial(String str, ChannelMaterial channelMaterial) {
        // Creates the directory on the first save, so a new channel can be stored before any file
        // exists.
        this.channelDir.mkdirs();
        byte[] bArr = ChannelFileHeader.MAGIC;
        byte[] bArr2 = channelMaterial.pkcs8Ed;
        ByteWriter byteWriter = new ByteWriter(bArr.length + 99 + bArr2.length + 1988);
        byteWriter.write(bArr.length, bArr);
        byteWriter.writeByte((byte) 2);
        byte[] bArr3 = channelMaterial.rootKey;
        byteWriter.write(bArr3.length, bArr3);
        byte[] bArr4 = channelMaterial.chainSeed;
        byteWriter.write(bArr4.length, bArr4);
        byte[] bArr5 = channelMaterial.edPublic;
        byteWriter.write(bArr5.length, bArr5);
        // The PKCS#8 length is written as a 16-bit value, which loadMaterial reads back as
        // unsigned.
        byteWriter.writeShort((short) bArr2.length);
        byteWriter.write(bArr2.length, bArr2);
        byte[] bArr6 = channelMaterial.mldsaPublic;
        byteWriter.write(bArr6.length, bArr6);
        byte[] bArr7 = channelMaterial.mldsaSeed;
        byteWriter.write(bArr7.length, bArr7);
        byteWriter.writeInt(channelMaterial.seedStage);
        File fileH = materialFile(str);
        FileUtils.writeBytes(fileH, CryptoBox.seal(this.storageKey, byteWriter.buffer));
    }

    /**
     * Collects what is needed to hand out an own channel: the onion address, the chain key for the
     * record's stage, the combined identity key, the name and the flags. Returns null when the id
     * is not an own channel, when it has no onion address yet (startService has not succeeded), or
     * when the material does not load. The chain key is derived without a cache, and a record
     * stage below the material's seedStage yields the seed.
     */
    public final ChannelInfo channelInfo(String str) {
        Object next;
        Iterator it = this.store.listAllTransfers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((OwnChannelRecord) next).channelId.equals(str)) {
                    break;
                }
            }
        }
        OwnChannelRecord ownChannelRecord = (OwnChannelRecord) next;
        if (ownChannelRecord == null) {
            return null;
        }
        String str2 = ownChannelRecord.onion;
        if (str2 == null) {
            return null;
        }
        ChannelMaterial channelMaterialD = loadMaterial(str);
        if (channelMaterialD == null) {
            return null;
        }
        return new ChannelInfo(
                str2,
                deriveChainKey(channelMaterialD, ownChannelRecord.stage, null),
                channelMaterialD.identity().getCombinedKey(),
                ownChannelRecord.name,
                ownChannelRecord.flags);
    }

    // One publication at a time: the next seq is read before the record is signed and stored, so two
    // at once (a post and the photo) would take the same seq and the later would replace the other.
    public final synchronized Integer publish(
            String str, ChannelMaterial channelMaterial, byte[] bArr, int i10, boolean z) {
        // Query kind 17 yields a pair of the last seq and its hash. When it gives null, nothing is
        // signed and publish returns null. Otherwise the new record takes seq first+1 (last 41
        // gives 42) and the current time in seconds, which signPublication rounds down to a
        // minute.
        ChatStore chatStore = this.store;
        Pair pair2 = (Pair) chatStore.runInTransaction(
                new ChatDbQuery(chatStore, str, (byte) 17));
        if (pair2 == null) {
            return null;
        }
        Publication publicationSignPublication = signPublication(
                channelMaterial,
                ((Number) pair2.getFirst()).intValue() + 1,
                System.currentTimeMillis() / 1000L,
                (byte[]) pair2.getSecond(),
                bArr);
        // The record is stored with stage i10 next to its fields and both signatures; any signing
        // failure has already propagated before this point.
        chatStore.saveTransfer(
                str,
                publicationSignPublication.seq,
                publicationSignPublication.timestamp,
                publicationSignPublication.hash,
                publicationSignPublication.prevHash,
                publicationSignPublication.body,
                publicationSignPublication.signature,
                i10,
                publicationSignPublication.mldsaSignature);
        // publishHeader passes false so it can publish several records and leave the rebuild to
        // its caller.
        if (z) {
            refresh();
        }
        return publicationSignPublication.seq;
    }

    /** post under the name PayloadSender uses: publishes body on the own channel channelId. */
    public final Integer publishMessage(String channelId, byte[] body) {
        return post(channelId, body);
    }

    /**
     * Publishes body on an own channel at the stage of its own record, or at stage 0 when no
     * record matches. Returns null when the material does not load or publish returns null;
     * otherwise returns the new seq, after a refresh.
     */
    public final Integer post(String str, byte[] bArr) {
        Object next;
        ChannelMaterial channelMaterialD = loadMaterial(str);
        if (channelMaterialD == null) {
            return null;
        }
        Iterator it = this.store.listAllTransfers().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((OwnChannelRecord) next).channelId.equals(str)) {
                    break;
                }
            }
        }
        OwnChannelRecord ownChannelRecord = (OwnChannelRecord) next;
        return publish(str, channelMaterialD, bArr, ownChannelRecord != null ? ownChannelRecord.stage : 0, true);
    }

    /** startService under the name ChannelTask uses: serves a new own channel on its onion address. */
    public final void registerOnion(String channelId, ChannelMaterial channelMaterial) {
        startService(channelId, channelMaterial);
    }

    /** refresh under the name ChannelTask and ChannelStoreTask use: rebuilds the published channel state. */
    public final void pushSnapshot() {
        refresh();
    }

    /**
     * The fetch after a channel's readings were cleared (ChannelStoreTask mode 4, resync): polls it
     * once like a channel just joined; a failure is logged and left to the regular polls.
     */
    public final void fetchChannel(String channelId) {
        openChannel(channelId);
    }

    /**
     * Marks every reading of a subscribed channel as unread (ChannelStoreTask mode 5): its read
     * mark goes back to 0, then the channel state is rebuilt.
     */
    public final void markAllUnread(String channelId) {
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute("UPDATE suscripciones SET leido_hasta = 0 WHERE canal_id = ?", new String[]{channelId});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /**
     * Registers the channel with the transport using its root key and stores the address the
     * transport returns. Nothing happens when there is no transport or when addChannelService
     * returns null. The published state is not rebuilt here.
     */
    public final void startService(String str, ChannelMaterial channelMaterial) {
        if (this.transport == null) {
            return;
        }
        String strAddChannelService = this.transport.addChannelService(channelMaterial.rootKey);
        if (strAddChannelService == null) {
            return;
        }
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE canales_propios SET onion = ? WHERE canal_id = ?",
                    new String[]{strAddChannelService, str});
        } finally {
            dbLock.unlock();
        }
    }

    /** refresh under the name RetryAction kind 20 uses after an own channel's name or description changed. */
    public final void notifyChanged() {
        refresh();
    }

    /**
     * Rebuilds the whole published state in three passes. The first pass applies and removes photo
     * readings of each subscription. The second builds a ChannelDraft for each own channel. The
     * third builds a ChannelSnapshot for each subscription. The last step swaps in a new
     * PublishedState.
     */
    public final void refresh() {
        ChatStore chatStore = this.store;
        SqlDatabase sqlDatabase = chatStore.db;
        DbLock dbLock = chatStore.transactions;
        // photo updates among the readings are applied to the subscription and removed
        for (ChannelRow channelRow : (List<ChannelRow>) chatStore.listChannelRecords()) {
            String str = channelRow.channelId;
            Iterable list = (List) chatStore.runInTransaction(
                    new ChatQuery(chatStore, str, (byte) 22));
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : list) {
                Reading channelMessageRecord = (Reading) obj;
                if (CanalProtocol.isPhoto(channelMessageRecord.body)) {
                    arrayList2.add(obj);
                }
            }
            if (!arrayList2.isEmpty()) {
                Iterator it = arrayList2.iterator();
                // Cannot be reached, because the list was just found to be non-empty.
                if (!it.hasNext()) {
                    AssertionHelper.unreachable();
                    return;
                }
                Object next = it.next();
                // Keeps the reading with the highest sequence; on a tie the earlier one in the
                // list stays.
                if (it.hasNext()) {
                    int iIntValue = ((Reading) next).sequence;
                    do {
                        Object next2 = it.next();
                        int i10 = ((Reading) next2).sequence;
                        if (iIntValue < i10) {
                            next = next2;
                            iIntValue = i10;
                        }
                    } while (it.hasNext());
                }
                Reading channelMessageRecord2 = (Reading) next;
                if (channelMessageRecord2.sequence > channelRow.photoSeq) {
                    NodeProviderHolder nodeProviderHolderG = CanalProtocol.decodePhoto(channelMessageRecord2.body);
                    // A photo body that decodeMessage turns into no holder stores a null photo,
                    // which clears it.
                    byte[] photo = nodeProviderHolderG != null ? (byte[]) nodeProviderHolderG.value : null;
                    int photoSeq = channelMessageRecord2.sequence;
                    dbLock.lock();
                    try {
                        sqlDatabase.execute(
                                "UPDATE suscripciones SET foto = ?, foto_seq = ? WHERE canal_id = ?",
                                new Object[]{photo, photoSeq, str});
                    } finally {
                        dbLock.unlock();
                    }
                }
                // Each photo reading is deleted with its own lock hold, after the photo update.
                int size = arrayList2.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList2.get(i);
                    i++;
                    int i11 = ((Reading) obj).sequence;
                    dbLock.lock();
                    try {
                        sqlDatabase.execute(
                                "DELETE FROM lecturas WHERE canal_id = ? AND seq = ?",
                                new Object[]{str, i11});
                    } finally {
                        dbLock.unlock();
                    }
                }
            }
        }
        // Query kind 9 gives an Integer per channel id; a subscription missing from the map gets 0
        // below.
        Map map = (Map) chatStore.runInTransaction(new StoreQueryTask(chatStore, (byte) 9));
        Iterable iterableListAllTransfers = chatStore.listAllTransfers();
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(iterableListAllTransfers, 10));
        for (OwnChannelRecord ownChannelRecord : (Iterable<OwnChannelRecord>) iterableListAllTransfers) {
            String str2 = ownChannelRecord.channelId;
            String str3 = ownChannelRecord.name;
            String str4 = ownChannelRecord.description;
            String str5 = ownChannelRecord.onion;
            String setting = chatStore.getSetting("fondo_".concat(str2));
            // A blank or missing per-channel background setting is published as null.
            String str6 = (setting == null || StringUtils.isBlank(setting)) ? null : setting;
            byte[] bArr3 = ownChannelRecord.photo;
            int i12 = ownChannelRecord.stage;
            int postCount = ownChannelRecord.postCount;
            long j = ownChannelRecord.bytesServed;
            double d = ownChannelRecord.updatedAt;
            Iterable listChatPage = (List) chatStore.runInTransaction(
                    new ChatPageQuery(chatStore, ownChannelRecord.channelId, 1, 512));
            ArrayList arrayList4 = new ArrayList();
            for (Object obj2 : listChatPage) {
                if (!CanalProtocol.isPhoto(((PostRecord) obj2).body)) {
                    arrayList4.add(obj2);
                }
            }
            ArrayList arrayList5 = new ArrayList();
            for (Object obj3 : arrayList4) {
                if (!CanalProtocol.isHeader(((PostRecord) obj3).body)) {
                    arrayList5.add(obj3);
                }
            }
            ArrayList arrayList6 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList5, 10));
            Iterator it4 = arrayList5.iterator();
            while (it4.hasNext()) {
                PostRecord postRecord = (PostRecord) it4.next();
                arrayList6.add(toMessage(postRecord.timestamp, postRecord.seq, postRecord.body));
            }
            arrayList3.add(new ChannelDraft(
                    str2,
                    str3,
                    str4,
                    str5,
                    str6,
                    bArr3,
                    i12,
                    postCount,
                    j,
                    d,
                    arrayList6));
        }
        Iterable iterableListChannelRecords = chatStore.listChannelRecords();
        ArrayList arrayList7 = new ArrayList(CollectionSizes.sizeOrDefault(iterableListChannelRecords, 10));
        for (ChannelRow channelRow2 : (Iterable<ChannelRow>) iterableListChannelRecords) {
            String str7 = channelRow2.channelId;
            String str8 = channelRow2.name;
            String str9 = channelRow2.localName;
            // The local name, when set, is shown in place of the channel's own name; both names
            // are passed on.
            String str10 = str9 == null ? str8 : str9;
            String str11 = channelRow2.description;
            boolean z2 = channelRow2.pinned;
            Integer num = channelRow2.ephemeralTtl;
            String setting2 = chatStore.getSetting("fondo_".concat(str7));
            String str12 = (setting2 == null || StringUtils.isBlank(setting2)) ? null : setting2;
            byte[] bArr6 = channelRow2.photo;
            double d2 = channelRow2.subscribedAt;
            long j2 = channelRow2.bytesReceived;
            Double d3 = channelRow2.lastOk;
            // Set membership at the moment of the rebuild; a later change to either set appears
            // only after the next refresh.
            boolean zContains = this.failedFetches.contains(str7);
            boolean zContains2 = this.brokenChains.contains(str7);
            boolean z3 = channelRow2.expired;
            boolean z4 = channelRow2.paused;
            Integer num2 = (Integer) map.get(str7);
            int iIntValue2 = num2 != null ? num2.intValue() : 0;
            Iterable iterable =
                    (List) chatStore.runInTransaction(
                            new ChatQuery(chatStore, str7, (byte) 22));
            ArrayList arrayList8 = new ArrayList();
            for (Object obj4 : iterable) {
                Reading channelMessageRecord3 = (Reading) obj4;
                // Photo readings that survived the first pass, which can only be ones added
                // meanwhile, are still kept out of the message list.
                if (!CanalProtocol.isPhoto(channelMessageRecord3.body)) {
                    arrayList8.add(obj4);
                }
            }
            ArrayList arrayList9 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList8, 10));
            Iterator it6 = arrayList8.iterator();
            while (it6.hasNext()) {
                Reading channelMessageRecord4 = (Reading) it6.next();
                arrayList9.add(toMessage(
                        channelMessageRecord4.timestamp,
                        channelMessageRecord4.sequence,
                        channelMessageRecord4.body));
            }
            arrayList7.add(new ChannelSnapshot(
                    str7,
                    str10,
                    str8,
                    str11,
                    z2,
                    num,
                    str12,
                    bArr6,
                    d2,
                    j2,
                    d3,
                    zContains,
                    zContains2,
                    z3,
                    z4,
                    iIntValue2,
                    arrayList9));
        }
        // One setValue, so observers never see own channels and subscriptions from different
        // rebuilds.
        this.publisher.setValue(new PublishedState(arrayList3, arrayList7));
    }

    /**
     * Stores a trimmed local name for a subscription. Blank input stores null, which makes refresh
     * fall back to the channel's name: "  Foo " becomes "Foo", and "   " becomes null.
     */
    public final void setLocalName(String str, String str2) {
        String string2 = StringUtils.trim(str2).toString();
        if (StringUtils.isBlank(string2)) {
            string2 = null;
        }
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE suscripciones SET nombre_local = ? WHERE canal_id = ?",
                    new String[]{string2, str});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /**
     * Publishes the channel header (name, description and identity) at stage i10, then republishes
     * the stored photo, if there is one, as media kind 3 with empty text. Both records take
     * consecutive seqs through publish: a last seq of 40 gives the header 41 and the photo 42.
     * Neither call refreshes; the callers do that afterwards.
     */
    public final void publishHeader(
            String str, ChannelMaterial channelMaterial, OwnChannelRecord ownChannelRecord, int i10) {
        publish(
                str,
                channelMaterial,
                CanalProtocol.encodeHeader(
                        ownChannelRecord.name, ownChannelRecord.description, channelMaterial.identity()),
                i10,
                false);
        byte[] bArr2 = ownChannelRecord.photo;
        if (bArr2 == null) {
            return;
        }
        Integer photoSeq = publish(
                str,
                channelMaterial,
                CanalProtocol.encodeMedia((byte) 3, "", bArr2),
                i10,
                false);
        // A photo that could not be published leaves foto_seq unchanged.
        if (photoSeq == null) {
            return;
        }
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE canales_propios SET foto = ?, foto_seq = ? WHERE canal_id = ?",
                    new Object[]{bArr2, photoSeq, str});
        } finally {
            dbLock.unlock();
        }
    }

    /**
     * A null ttl is written as is, as SQL NULL.
     */
    public final void setEphemeralTtl(String str, Integer num) {
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE suscripciones SET ephemeral_ttl = ? WHERE canal_id = ?",
                    new Object[]{num, str});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /** setEphemeralTtl under the name ActionTask (opcode 6) uses: the channel's disappearing-message timer. */
    public final void put(String channelId, Integer ttl) {
        setEphemeralTtl(channelId, ttl);
    }

    /**
     * Publishes a photo change on an own channel through post, so the record uses the own record's
     * stage and triggers one refresh there and another at the end. The row keeps bArr itself,
     * which is null for a removal, while the published body carries the single zero byte. When
     * post returns null, nothing is stored.
     */
    public final void setPhoto(String str, byte[] bArr) {
        Integer numO;
        byte[] bArr3 = bArr;
        if (bArr == null) {
            // a single zero byte publishes the photo removal
            bArr3 = new byte[] {0};
        }
        numO = post(str, CanalProtocol.encodeMedia((byte) 3, "", bArr3));
        if (numO == null) {
            return;
        }
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "UPDATE canales_propios SET foto = ?, foto_seq = ? WHERE canal_id = ?",
                    new Object[]{bArr, numO, str});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /**
     * Fetches one page of an own subscription and applies what verifies. It returns -1 when there
     * is no subscription, no transport, or no usable response, and 0 when nothing was applied.
     * Otherwise it returns the number of records that advanced the chain. Records are opened by
     * stage, then checked with Ed25519 one by one. The batch as a whole is accepted only if an
     * ML-DSA seal over the newest record verifies.
     */
    public final int poll(String str) {
        LogLevel logLevel = LogLevel.AVISO;
        ConcurrentHashMap.KeySetView failedFetches = this.failedFetches;
        ChatStore chatStore = this.store;
        Object next;
        Iterator it = chatStore.listChannelRecords().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((ChannelRow) next).channelId.equals(str)) {
                    break;
                }
            }
        }
        ChannelRow channelRow = (ChannelRow) next;
        if (channelRow == null) {
            return -1;
        }
        boolean expired = channelRow.expired;
        int lastSeq = channelRow.lastSeq;
        byte[] combinedKey = channelRow.combinedKey;
        TorTransport torTransport = this.transport;
        if (torTransport == null) {
            return -1;
        }
        // the request is padded with random bytes to a fixed size of 64 bytes
        int page = Math.max(lastSeq + 1, channelRow.minSeq) / 32;
        // The request is FETCH_TAG, format byte 2 and the page number, followed by padding.
        ByteWriter request = new ByteWriter(64);
        request.writeAll(CanalProtocol.FETCH_TAG);
        request.writeByte((byte) 2);
        request.writeInt(page);
        int padding = 64 - request.position;
        // The padding is negative only if FETCH_TAG is longer than 59 bytes, which leaves no room
        // in 64 bytes.
        if (padding < 0) {
            Failures.illegalArgument(Strings.wrapInt("No se pueden pedir ", padding, " bytes"));
            return 0;
        }
        byte[] paddingBytes = AeadCipher.randomBytes(padding);
        request.write(paddingBytes.length, paddingBytes);
        byte[] bArrChannelFetch = torTransport.channelFetch(channelRow.onion, request.buffer);
        if (bArrChannelFetch == null) {
            // add is true only when the id was not already marked, so repeated failures rebuild
            // the state only once.
            if (failedFetches.add(str)) {
                refresh();
            }
            return -1;
        }
        CanalResponse parsedResponseH;
        try {
            // keeps the catch below legal for a call that declares no checked exception
            if (false) {
                throw (CanalException) null;
            }
            parsedResponseH = CanalProtocol.parseResponse(bArrChannelFetch);
        } catch (CanalException e) {
            Logger.root.log(logLevel, "Canales", "Respuesta de canal ilegible", e);
            if (failedFetches.add(str)) {
                refresh();
            }
            return -1;
        }
        ArrayList arrayList = parsedResponseH.records;
        int length = bArrChannelFetch.length;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            // The byte count and last-success time are stored as soon as the response parses, even
            // if the batch is discarded later.
            chatStore.db.execute(
                    "UPDATE suscripciones SET bytes_recibidos = bytes_recibidos + ?, ultimo_ok = ? WHERE canal_id = ?",
                    new Object[]{length, System.currentTimeMillis() / 1000.0, str});
        } finally {
            dbLock.unlock();
        }
        // True when this fetch ends a failure streak; the state is then rebuilt even if nothing is
        // applied.
        boolean recovered = failedFetches.remove(str);
        byte[] lastHash = channelRow.lastHash;
        // Index 0 is the subscription's stored chain key, and index n is that key after n
        // applications of nextKey. The list grows only as far as some candidate stage needs.
        ArrayList chainKeys = AppUtilsKt2.arrayListOf(new byte[][]{channelRow.chainKey});
        int stages = channelRow.stages;
        boolean newStage = false;
        // each record is tried with the chain key of every candidate stage
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            byte[] bArr4 = (byte[]) arrayList.get(i2);
            i2++;
            // Example: with stages 2, a record is tried at 2, 3 and so on up to 10, then at 1 and
            // 0. The first stage whose key opens it wins, and the rest are not tried.
            Iterator intSequenceM = candidateStages(stages);
            Pair match = null;
            while (intSequenceM.hasNext()) {
                int iIntValue = ((Number) intSequenceM.next()).intValue();
                Publication publication;
                try {
                    while (chainKeys.size() <= iIntValue) {
                        chainKeys.add(CanalProtocol.nextKey((byte[]) CollectionUtils.last(chainKeys)));
                    }
                    publication = CanalProtocol.openPublication((byte[]) chainKeys.get(iIntValue), combinedKey, bArr4);
                } catch (CanalException unused) {
                    publication = null;
                }
                if (publication != null) {
                    match = new Pair(publication, iIntValue);
                    break;
                }
            }
            if (match != null) {
                int matchStage = ((Number) match.getSecond()).intValue();
                // A record opened beyond the stored stage count raises the count for this batch;
                // it is saved only after the seal verifies.
                if (matchStage > stages) {
                    stages = matchStage;
                    newStage = true;
                }
                arrayList2.add(match);
            }
        }
        // Records arrived but none opened with any candidate key. The subscription is marked
        // expired once, and 0 is returned. An empty response goes on and ends at one of the later
        // returns of 0.
        if (arrayList2.isEmpty() && !arrayList.isEmpty()) {
            if (!expired) {
                DbLock dbLock2 = chatStore.transactions;
                dbLock2.lock();
                try {
                    chatStore.db.execute(
                            "UPDATE suscripciones SET caducada = ? WHERE canal_id = ?",
                            new Object[]{1, str});
                } finally {
                    dbLock2.unlock();
                }
                refresh();
            }
            return 0;
        }
        byte[] bArr8 = channelRow.ed25519Key;
        byte[] bArr9;
        ChannelIdentity channelIdentity;
        // Stored keys are used when both are present and the identity constructor accepts them; if
        // it throws, the keys are treated as missing.
        if (bArr8 != null && (bArr9 = channelRow.mldsaKey) != null) {
            Object result;
            try {
                result = new ChannelIdentity(bArr8, bArr9);
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            channelIdentity = (ChannelIdentity) (result instanceof Result.Failure ? null : result);
        } else {
            channelIdentity = null;
        }
        if (channelIdentity == null) {
            // without stored keys, take them from a header of this channel in the batch
            Iterator headers = headerIdentities(arrayList2).iterator();
            Object found;
            do {
                if (!headers.hasNext()) {
                    found = null;
                    break;
                }
                found = headers.next();
            } while (!Arrays.equals(((ChannelIdentity) found).getCombinedKey(), combinedKey));
            ChannelIdentity headerIdentity = (ChannelIdentity) found;
            if (headerIdentity == null) {
                Logger.root.log(
                        logLevel,
                        "Canales",
                        Strings.concat3("Canal ", StringUtils.take(8, str),
                                ": lote sin cabecera y sin claves guardadas, se ignora"),
                        null);
                return 0;
            }
            byte[] bArr12 = headerIdentity.ed25519Key;
            byte[] bArr13 = headerIdentity.mlDsaKey;
            DbLock dbLock3 = chatStore.transactions;
            dbLock3.lock();
            try {
                chatStore.db.execute(
                        "UPDATE suscripciones SET ed25519 = ?, mldsa = ? WHERE canal_id = ?",
                        new Serializable[] {bArr12, bArr13, str});
            } finally {
                dbLock3.unlock();
            }
            channelIdentity = headerIdentity;
        }
        ArrayList arrayList5 = new ArrayList();
        int size1 = arrayList2.size();
        int i4 = 0;
        while (i4 < size1) {
            Object obj2 = arrayList2.get(i4);
            i4++;
            Publication publication2 = (Publication) ((Pair) obj2).getFirst();
            boolean z;
            try {
                // Every opened record must carry a valid Ed25519 signature over the same message
                // that signPublication signs. Records that fail are logged and dropped, and an
                // exception counts as a failure.
                NodeProviderHolder edPublicKey = AppUtilsKt2.ed25519PublicKeyFromRaw(channelIdentity.ed25519Key);
                byte[] bArrCombined = channelIdentity.getCombinedKey();
                byte[] bArrD = CanalProtocol.signedPayload(
                        publication2.seq, publication2.timestamp, publication2.prevHash, publication2.body);
                z = AppUtilsKt2.verifyEd25519(
                        edPublicKey,
                        ArrayByteUtils.concat(ArrayByteUtils.concat(CanalProtocol.POST_INFO, bArrCombined), bArrD),
                        publication2.signature);
            } catch (Exception unused4) {
                z = false;
            }
            if (!z) {
                Logger.root.log(
                        logLevel,
                        "Canales",
                        "Canal "
                                + StringUtils.take(8, str)
                                + ": registro "
                                + publication2.seq
                                + " con firma Ed25519 invalida, descartado",
                        null);
            }
            if (z) {
                arrayList5.add(obj2);
            }
        }
        if (arrayList5.isEmpty()) {
            return 0;
        }
        Iterator iterator1 = arrayList5.iterator();
        if (!iterator1.hasNext()) {
            AssertionHelper.unreachable();
            return 0;
        }
        // Finds the highest seq among the verified records; on a tie the earlier record is kept.
        Object newestObj = iterator1.next();
        if (iterator1.hasNext()) {
            int maxSeq = ((Publication) ((Pair) newestObj).getFirst()).seq;
            do {
                Object candidate = iterator1.next();
                int candidateSeq = ((Publication) ((Pair) candidate).getFirst()).seq;
                if (maxSeq < candidateSeq) {
                    newestObj = candidate;
                    maxSeq = candidateSeq;
                }
            } while (iterator1.hasNext());
        }
        Pair newest = (Pair) newestObj;
        byte[] bArr18 = parsedResponseH.seal;
        // A response without a seal is discarded as a whole.
        if (bArr18 == null) {
            Logger.root.log(
                    logLevel,
                    "Canales",
                    Strings.concat3("Canal ", StringUtils.take(8, str),
                            ": respuesta sin sello ML-DSA, descartada"),
                    null);
            return 0;
        }
        CanalSeal sealB;
        try {
            // The seal is opened with the chain key of the newest record's stage.
            int i15 = ((Number) newest.getSecond()).intValue();
            while (chainKeys.size() <= i15) {
                chainKeys.add(CanalProtocol.nextKey((byte[]) CollectionUtils.last(chainKeys)));
            }
            sealB = CanalProtocol.openSeal((byte[]) chainKeys.get(i15), combinedKey, bArr18);
        } catch (CanalException e) {
            Logger.root.log(
                    logLevel,
                    "Canales",
                    Strings.concat3("Canal ", StringUtils.take(8, str), ": sello ilegible, lote descartado"),
                    e);
            return 0;
        }
        int sealSeq = sealB.seq;
        Publication publication3 = (Publication) newest.getFirst();
        // The seal must name the newest seq, and its ML-DSA signature must verify over that
        // record's signed message with a 1952-byte public key. Any other outcome falls through to
        // the log at the end, and the batch is discarded.
        if (sealSeq == publication3.seq) {
            byte[] bArr23 = sealB.signature;
            byte[] bArr20 = channelIdentity.mlDsaKey;
            byte[] bArrCombined2 = channelIdentity.getCombinedKey();
            byte[] bArrD2 = CanalProtocol.signedPayload(
                    publication3.seq, publication3.timestamp, publication3.prevHash, publication3.body);
            byte[] bArrConcat3 = ArrayByteUtils.concat(
                    ArrayByteUtils.concat(CanalProtocol.POST_INFO, bArrCombined2), bArrD2);
            boolean zO0;
            if (bArr20.length == 1952) {
                try {
                    MLDSASigner mLDSASigner = new MLDSASigner();
                    mLDSASigner.init(
                            false,
                            new MLDSAPublicKeyParameters(MlDsaDefaults.signatureParams, bArr20));
                    mLDSASigner.update(bArrConcat3, 0, bArrConcat3.length);
                    zO0 = mLDSASigner.verifySignature(bArr23);
                } catch (Exception unused5) {
                    zO0 = false;
                }
            } else {
                zO0 = false;
            }
            if (zO0) {
                // A new stage is saved together with clearing the expired flag; without a new
                // stage, only an existing expired flag is cleared.
                if (newStage) {
                    DbLock dbLock4 = chatStore.transactions;
                    dbLock4.lock();
                    try {
                        chatStore.db.execute(
                                "UPDATE suscripciones SET etapas = ?, caducada = 0 WHERE canal_id = ?",
                                new Object[]{stages, str});
                    } finally {
                        dbLock4.unlock();
                    }
                } else if (expired) {
                    DbLock dbLock5 = chatStore.transactions;
                    dbLock5.lock();
                    try {
                        chatStore.db.execute(
                                "UPDATE suscripciones SET caducada = ? WHERE canal_id = ?",
                                new Object[] {0, str});
                    } finally {
                        dbLock5.unlock();
                    }
                }
                ArrayList arrayList6 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList5, 10));
                int size2 = arrayList5.size();
                int i5 = 0;
                while (i5 < size2) {
                    Object obj4 = arrayList5.get(i5);
                    i5++;
                    arrayList6.add((Publication) ((Pair) obj4).getFirst());
                }
                // Records are applied in ascending seq, so each one can be checked against the
                // previous one.
                Iterator it5 = CollectionUtils.sortedWith(arrayList6, Comparator.comparingInt(p -> ((Publication) p).seq)).iterator();
                int applied = 0;
                String headerName = null;
                String headerTag = null;
                boolean chainBroken;
                while (true) {
                    if (!it5.hasNext()) {
                        chainBroken = false;
                        break;
                    }
                    Publication publication4 = (Publication) it5.next();
                    int i18 = publication4.seq;
                    byte[] bArr26 = publication4.hash;
                    byte[] bArr25 = publication4.body;
                    // Sequences already applied are skipped without ending the loop.
                    if (i18 <= lastSeq) {
                        continue;
                    }
                    // Once a chain exists (lastHash set and lastSeq above 0), a record must be
                    // exactly lastSeq+1 and carry lastHash as its prevHash. Example: fresh
                    // subscription, with records 5, 6 and 8. Seq 5 starts the chain, 6 follows if
                    // its prevHash equals 5's hash, and 8 stops the loop. Records already applied
                    // in this batch stay applied.
                    if ((i18 != lastSeq + 1 || lastHash != null && !Arrays.equals(publication4.prevHash, lastHash))
                            && lastHash != null
                            && lastSeq > 0) {
                        Logger.root.log(
                                logLevel,
                                "Canales",
                                "Cadena del canal "
                                        + StringUtils.take(8, str)
                                        + " rota en seq "
                                        + i18
                                        + ": se detiene",
                                null);
                        // true only when the id was not already in the set, which drives the
                        // refresh below.
                        chainBroken = this.brokenChains.add(str);
                        break;
                    }
                    CanalHeader channelHeaderE2;
                    // A header whose identity does not match is logged and ignored, but it still
                    // advances the chain. When several headers match, the last one sets the name
                    // and tag.
                    if (CanalProtocol.isHeader(bArr25)) {
                        try {
                            MediaBody decodedBodyF = CanalProtocol.decodeMedia(bArr25);
                            if (decodedBodyF != null) {
                                channelHeaderE2 = CanalProtocol.decodeHeader((byte[]) decodedBodyF.data);
                            } else {
                                channelHeaderE2 = null;
                            }
                        } catch (CanalException unused6) {
                            channelHeaderE2 = null;
                        }
                    } else {
                        channelHeaderE2 = null;
                    }
                    if (channelHeaderE2 != null) {
                        if (Arrays.equals(channelHeaderE2.identity.getCombinedKey(), combinedKey)) {
                            headerName = channelHeaderE2.name;
                            headerTag = channelHeaderE2.tag;
                        } else {
                            Logger.root.log(
                                    logLevel,
                                    "Canales",
                                    "Canal "
                                            + StringUtils.take(8, str)
                                            + ": cabecera con claves ajenas en seq "
                                            + i18
                                            + ", ignorada",
                                    null);
                        }
                    }
                    NodeProviderHolder nodeProviderHolder2 = CanalProtocol.decodePhoto(bArr25);
                    // Headers are neither readings nor photos. A photo record updates the
                    // subscription's photo directly, and any other body is stored as a reading
                    // with its seq, time and hash.
                    if (channelHeaderE2 == null) {
                        if (nodeProviderHolder2 != null) {
                            byte[] photo = (byte[]) nodeProviderHolder2.value;
                            DbLock dbLock6 = chatStore.transactions;
                            dbLock6.lock();
                            try {
                                chatStore.db.execute(
                                        "UPDATE suscripciones SET foto = ?, foto_seq = ? WHERE canal_id = ?",
                                        new Object[]{photo, i18, str});
                            } finally {
                                dbLock6.unlock();
                            }
                        } else {
                            int seq = publication4.seq;
                            double timestamp = publication4.timestamp;
                            chatStore.runInTransaction(
                                    new StoreReadingTask(chatStore, str, seq, timestamp, bArr25, bArr26));
                        }
                    }
                    // Every record that passes the chain check moves the chain forward, whatever
                    // its kind.
                    lastHash = bArr26;
                    lastSeq = i18;
                    applied++;
                }
                // The task saves the new last seq and hash along with any header name and tag,
                // before the rebuild.
                if (applied > 0 && lastHash != null) {
                    chatStore.runInTransaction(
                            new ChainAdvanceTask(chatStore, lastSeq, lastHash, str, headerName, headerTag));
                    refresh();
                } else if (recovered || chainBroken) {
                    refresh();
                }
                return applied;
            }
        }
        // Reached when the seal names a different seq than the newest record or its ML-DSA
        // signature does not verify; nothing from the batch is applied.
        Logger.root.log(
                logLevel,
                "Canales",
                "Canal "
                        + StringUtils.take(8, str)
                        + ": el sello ML-DSA no verifica (seq "
                        + sealSeq
                        + "), lote descartado",
                null);
        return 0;
    }

    /**
     * Polls every subscription that is not paused, restricted to pinned ones when z is true. The
     * result maps channel id to records applied, only for positive counts, in listChannelRecords
     * order; -1 and 0 are left out. A throwing poll is logged and the loop goes on.
     */
    public final LinkedHashMap pollAll(boolean z) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (ChannelRow channelRow : (List<ChannelRow>) this.store.listChannelRecords()) {
            boolean paused = channelRow.paused;
            String channelId = channelRow.channelId;
            if (!paused && (!z || channelRow.pinned)) {
                Object objV;
                try {
                    objV = poll(channelId);
                } catch (Throwable th) {
                    objV = new Result.Failure(th);
                }
                if (!(objV instanceof Result.Failure)) {
                    int iIntValue = ((Number) objV).intValue();
                    if (iIntValue > 0) {
                        linkedHashMap.put(channelId, iIntValue);
                    }
                }
                Throwable error = ResultUtils.exceptionOrNull(objV);
                if (error != null) {
                    Logger.root.log(LogLevel.AVISO, "Canales", "Sondeo fallido", error);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Only readings with seq above 0 are removed; readings at seq 0 stay.
     */
    public final void clearReadings(String str) {
        ChatStore chatStore = this.store;
        DbLock dbLock = chatStore.transactions;
        dbLock.lock();
        try {
            chatStore.db.execute(
                    "DELETE FROM lecturas WHERE canal_id = ? AND seq > 0",
                    new String[]{str});
        } finally {
            dbLock.unlock();
        }
        refresh();
    }

    /**
     * TorTransport.manejadorCanales: answers a subscriber's page request for the own channel served
     * under feedId; null when the channel or the request is not recognised.
     */
    public final byte[] servir(String feedId, byte[] request) {
        return (byte[]) new DispatchLambda2(2, this, ChannelManager.class, "servir", "servir(Ljava/lang/String;[B)[B", 0, (byte) 3)
                .invoke(feedId, request);
    }

    /**
     * The stage indexes poll tries a record with, relative to the subscription's first chain key:
     * the stored stage count first, then up to 8 later stages, then the earlier ones.
     */
    public static Iterator candidateStages(int stages) {
        // Example: stages 2 gives 2, 3 and so on up to 10, then 1 and 0, which is twelve
        // candidates; stages 0 gives 0 to 8 only.
        ArrayList candidates = new ArrayList();
        for (int stage = stages; stage <= stages + 8; stage++) {
            candidates.add(stage);
        }
        for (int stage = stages - 1; stage >= 0; stage--) {
            candidates.add(stage);
        }
        return candidates.iterator();
    }

    /**
     * The identities of the channel headers among opened records (pairs of Publication and stage),
     * in batch order; records that are not headers or do not parse are skipped.
     */
    public static List headerIdentities(List matches) {
        ArrayList identities = new ArrayList();
        for (Object match : matches) {
            byte[] body = ((Publication) ((Pair) match).getFirst()).body;
            if (!CanalProtocol.isHeader(body)) {
                continue;
            }
            try {
                MediaBody media = CanalProtocol.decodeMedia(body);
                if (media != null) {
                    identities.add(CanalProtocol.decodeHeader(media.data).identity);
                }
            } catch (CanalException e) {
                // an unreadable header is skipped like any other record
            }
        }
        return identities;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts rethrowing a
     * checked throwable undeclared. The method never returns; its RuntimeException return type
     * only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
