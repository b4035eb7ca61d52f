/*
 * Answers a channel request, addressed by a storage key, with one fixed-size encrypted page of
 * channel posts. It looks up the matching owned channel record and its key material, parses a
 * 64-byte request for a position, and queries that channel's posts. Each post's signed frame and
 * ML-DSA signature are then sealed under a chain key derived from the post's key index. As many
 * entries as fit are packed behind a header, followed by the last selected signature entry, and
 * random bytes pad the page to a size from the protocol's list. The channel's counters are updated
 * before the page is returned, while an unknown key, missing key material or a malformed request
 * yields null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchLambda2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public DispatchLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default: {
                String storageKey = (String) obj;
                byte[] payload = (byte[]) obj2;
                ChannelManager channelManager = (ChannelManager) this.receiver;
                ChatDatabase store = channelManager.store;
                Iterator iterator = store.listAllTransfers().iterator();
                Object found;
                // Searches linearly for the first transfer whose storageKey equals the requested
                // key; found ends as null when none matches.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((OwnChannelRecord) found).storageKey, storageKey));
                OwnChannelRecord own = (OwnChannelRecord) found;
                if (own != null) {
                    String channelId = own.channelId;
                    ChannelMaterial channelKeys = channelManager.loadMaterial(channelId);
                    // Without key material for the channel, nothing is served and the method
                    // returns null.
                    if (channelKeys != null) {
                        int position;
                        Integer requested;
                        // Request layout: 4-byte magic, version byte 2, then a 4-byte position
                        if (payload.length == 64 && Arrays.equals(ArrayOps.copyOfRange(payload, 0, 4), CanalProtocol.MAGIC_PCCF) && payload[4] == 2
                                && (position = new ByteReader(payload, 5, 4).readInt()) >= 0) {
                            requested = position;
                        } else {
                            requested = null;
                        }
                        // A request that is not exactly 64 bytes, has the wrong magic or version,
                        // or carries a negative position is treated as absent and yields null.
                        if (requested != null) {
                            // The post window is the larger of position times 32 and the channel's
                            // sizeBudget. For example, position 3 with a budget of 50 gives 96,
                            // and with a budget of 200 gives 200.
                            int max = Math.max(requested.intValue() * 32, own.sizeBudget);
                            Iterable posts = (List) store.query(new ChatPageQuery(store, channelId, max, 512));
                            LinkedHashMap chainKeyCache = new LinkedHashMap<>();
                            byte[] signingKey = channelKeys.getKeyPair().getSigningKey();
                            ArrayList parts = new ArrayList<>(CollectionSizes.sizeOrDefault(posts, 10));
                            for (PostRecord record : (Iterable<PostRecord>) posts) {
                                int keyIndex = record.keyIndex;
                                int postId = record.postId;
                                byte[] chainKey = ChannelManager.deriveChainKey(channelKeys, keyIndex, chainKeyCache);
                                long createdAt = (long) record.createdAt;
                                byte[] nonce = record.nonce;
                                byte[] salt = record.salt;
                                byte[] signature = record.signature;
                                // Each post must carry a 64-byte signature and a 3309-byte ML-DSA
                                // signature. Otherwise the failure helper is called and null is
                                // returned, so one bad post aborts the whole page.
                                if (signature.length == 64) {
                                    // The associated data is the fixed protocol label in UTF-8
                                    // followed by the channel's signing key, which ties each
                                    // ciphertext to this channel.
                                    byte[] aad = ArrayOps.plus(AddressCodec.encodeUtf8("privchat-canal-v2"), signingKey);
                                    byte[] signedFrame = ArrayOps.plus(CanalProtocol.encodeFrame(postId, createdAt, nonce, salt), signature);
                                    // A fresh 12-byte random IV is made for each entry and
                                    // prepended to the sealed bytes so that it travels with them.
                                    byte[] iv = AeadCipher.randomBytes(12);
                                    byte[] signedEntry = ArrayOps.plus(iv, AeadCipher.seal(chainKey, iv, aad, signedFrame));
                                    byte[] mlDsaSignature = record.mlDsaSignature;
                                    if (mlDsaSignature.length == 3309) {
                                        // The 3313 bytes are the 4-byte post id plus the 3309-byte
                                        // signature.
                                        ByteWriter writer = new ByteWriter(3313);
                                        writer.writeInt(postId);
                                        writer.writeRawBytes(mlDsaSignature.length, mlDsaSignature);
                                        byte[] mlDsaFrame = writer.buffer;
                                        byte[] aad2 = ArrayOps.plus(AddressCodec.encodeUtf8("privchat-canal-v2"), signingKey);
                                        byte[] iv2 = AeadCipher.randomBytes(12);
                                        byte[] mlDsaEntry = ArrayOps.plus(iv2, AeadCipher.seal(chainKey, iv2, aad2, mlDsaFrame));
                                        parts.add(new ChainPart(signedEntry, mlDsaEntry));
                                        continue;
                                    }
                                    Preconditions.fail(StringConcat.concat("firma ML-DSA de ", mlDsaSignature.length, " bytes"));
                                    return null;
                                }
                                ErrorLog.illegalArgument("firma Ed25519 de 64 bytes");
                                return null;
                            }
                            // The chunk index is the last chunk's index divided by 32. For
                            // example, a chunkCount of 65 gives 64 / 32 = 2, and a count of 0 is
                            // clamped so it gives 0.
                            int chunkIndex = Math.max(own.chunkCount - 1, 0) / 32;
                            List sizeLimits = CanalProtocol.SIZE_LIMITS;
                            ChainPart firstPart = (ChainPart) CollectionUtils.firstOrNull(parts);
                            int length;
                            if (firstPart != null) {
                                length = firstPart.mlDsaEntry.length;
                            } else {
                                length = 0;
                            }
                            if (parts.isEmpty()) {
                                length = 0;
                            }
                            // The estimate starts from the first part's ML-DSA entry length, or 0
                            // when there are no parts, plus 15 bytes for the fixed fields written
                            // below.
                            length += 15;
                            ArrayList selected = new ArrayList<>();
                            int size = parts.size();
                            int i2 = 0;
                            // Parts are taken in order while the running length, plus a 4-byte
                            // length prefix and the entry, stays within the last size limit; the
                            // first part that does not fit ends the selection. For example, with a
                            // last limit of 4096, a running length of 3400 and 300-byte entries,
                            // the totals 3704 and 4008 fit, but the third part's 4312 does not.
                            while (i2 < size) {
                                Object element = parts.get(i2);
                                i2++;
                                ChainPart part = (ChainPart) element;
                                if (length + 4 + part.signedEntry.length > ((Number) CollectionUtils.last(sizeLimits)).intValue()) {
                                    break;
                                }
                                length += part.signedEntry.length + 4;
                                selected.add(part);
                            }
                            ChainPart lastPart = (ChainPart) CollectionUtils.lastOrNull(selected);
                            int i3;
                            byte[] tail;
                            // The trailing entry is the ML-DSA entry of the last selected part, or
                            // empty when nothing was selected.
                            if (lastPart != null) {
                                tail = lastPart.mlDsaEntry;
                                i3 = 0;
                            } else {
                                i3 = 0;
                                tail = new byte[0];
                            }
                            Iterator limitIterator = sizeLimits.iterator();
                            Number number;
                            // The page size is the first size limit at least as large as the
                            // estimate; if no limit is large enough, NoSuchElementException is
                            // thrown.
                            do {
                                if (!limitIterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                number = (Number) limitIterator.next();
                            } while (number.intValue() < length);
                            int pageSize = number.intValue();
                            ByteWriter writer = new ByteWriter(pageSize);
                            byte[] page = writer.buffer;
                            // The header holds the magic, version 2, the chunk index and the
                            // selected count as a short. Each entry follows with a 4-byte length
                            // prefix, and then the tail with its own length.
                            writer.writeAll(CanalProtocol.MAGIC_PCCR);
                            writer.writeByte((byte) 2);
                            writer.writeInt(chunkIndex);
                            writer.writeShort((short) selected.size());
                            int selectedCount = selected.size();
                            while (i3 < selectedCount) {
                                Object element = selected.get(i3);
                                i3++;
                                ChainPart part = (ChainPart) element;
                                writer.writeInt(part.signedEntry.length);
                                byte[] entry = part.signedEntry;
                                writer.writeRawBytes(entry.length, entry);
                            }
                            writer.writeInt(tail.length);
                            writer.writeRawBytes(tail.length, tail);
                            // The rest of the page is filled with random bytes so the page keeps
                            // its chosen size whatever the content length. A negative remainder
                            // goes to the failure helper and then returns null.
                            int padLength = page.length - writer.position;
                            if (padLength >= 0) {
                                byte[] padding = AeadCipher.randomBytes(padLength);
                                writer.writeRawBytes(padding.length, padding);
                                int servedBytes = page.length;
                                DbLock dbLock = store.transactions;
                                // The channel's probe counter and served-byte total are updated
                                // under the store's lock, which is released in finally even if the
                                // statement throws.
                                dbLock.lock();
                                try {
                                    store.db.execute("UPDATE canales_propios SET sondeos = sondeos + 1, bytes_servidos = bytes_servidos + ? WHERE canal_id = ?",
                                            new Object[]{servedBytes, channelId});
                                } finally {
                                    dbLock.unlock();
                                }
                                return page;
                            }
                            Preconditions.fail(StringConcat.concat("No se pueden pedir ", padLength, " bytes"));
                        }
                    }
                }
                return null;
            }
        }
    }
}
