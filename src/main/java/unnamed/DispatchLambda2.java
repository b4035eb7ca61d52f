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

/**
 * Two-argument callback whose work depends on kind: 0 and 1 react to a focus change on the
 * receiver, 2 picks and applies one entry from a list held by a ListEditor, and any other value
 * answers a page request for a ChannelManager. The receiver's type must match kind, or the cast
 * fails.
 */
public final class DispatchLambda2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public DispatchLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Scan cursor for the earlier-entry cleanup loops of kind 2. It starts at the head of the
        // list on every call.
        int i = 0;
        switch (this.kind) {
            case 0: {
                FocusStatus oldState = (FocusStatus) obj;
                FocusStatus newState = (FocusStatus) obj2;
                Subscriber subscriber = (Subscriber) this.receiver;
                // Only attached subscribers react, and only to a real change in focus. So an
                // acquire on gain is followed by at most one release on loss.
                if (subscriber.isAttached) {
                    boolean focused = newState.isFocused();
                    if (focused != oldState.isFocused()) {
                        if (focused) {
                            ValueHolder holder = new ValueHolder();
                            // observeReads fills holder with the item to pin. If the holder stays
                            // null, nothing is acquired and pinnedItem becomes null.
                            Observation.observeReads(subscriber, new ObserveLambda(holder, subscriber, (byte) 4));
                            RefCountedItem item = (RefCountedItem) holder.value;
                            if (item != null) {
                                item.acquire();
                            }
                            subscriber.pinnedItem = item;
                        } else {
                            RefCountedItem item = subscriber.pinnedItem;
                            if (item != null) {
                                item.release();
                            }
                            subscriber.pinnedItem = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FocusStatus oldState = (FocusStatus) obj;
                FocusStatus newState = (FocusStatus) obj2;
                FocusTarget focusTarget = (FocusTarget) this.receiver;
                if (focusTarget.isAttached) {
                    boolean focused = newState.isFocused();
                    if (focused != oldState.isFocused()) {
                        // The listener runs first, with the new focus flag, before any other state
                        // changes.
                        Function1 callback = focusTarget.onFocusChange;
                        if (callback != null) {
                            callback.invoke(focused);
                        }
                        if (focused) {
                            BuildersKt.launch(focusTarget.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusSuspend(focusTarget, null, (byte) 11));
                            ValueHolder holder = new ValueHolder();
                            Observation.observeReads(focusTarget, new ActionJob(holder, focusTarget, (byte) 1));
                            RefCountedItem item = (RefCountedItem) holder.value;
                            if (item != null) {
                                item.acquire();
                            }
                            focusTarget.pinnedItem = item;
                            CoordinatorNode coordinator = focusTarget.coordinator;
                            // On gain, updateState runs only while the coordinator is attached. On
                            // loss it always runs.
                            if (coordinator != null && coordinator.currentState().isAttached) {
                                focusTarget.updateState();
                            }
                        } else {
                            RefCountedItem item = focusTarget.pinnedItem;
                            if (item != null) {
                                item.release();
                            }
                            focusTarget.pinnedItem = null;
                            focusTarget.updateState();
                        }
                        NodeInvalidation.invalidate(focusTarget);
                        CoroutineScopeProvider provider = focusTarget.interactionSource;
                        if (provider != null) {
                            FocusEvent current = focusTarget.focusEvent;
                            // Any previous focus event is closed with a ProviderWrapper before a
                            // new one is sent, so at most one stays open. focusEvent holds it
                            // until focus is lost.
                            if (focused) {
                                if (current != null) {
                                    focusTarget.attach(provider, new ProviderWrapper(current));
                                    focusTarget.focusEvent = null;
                                }
                                FocusEvent event = new FocusEvent();
                                focusTarget.attach(provider, event);
                                focusTarget.focusEvent = event;
                            } else if (current != null) {
                                focusTarget.attach(provider, new ProviderWrapper(current));
                                focusTarget.focusEvent = null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                ListEditor listEditor = (ListEditor) this.receiver;
                Marker await = Marker.AWAIT;
                Marker skip = Marker.SKIP;
                Unit unit = Unit.INSTANCE;
                Marker reset = Marker.RESET;
                Marker cancel = Marker.CANCEL;
                int index;
                // Precedence for the entry to handle. A single entry is taken as is. Otherwise the
                // last RESET, SKIP, CANCEL or AWAIT marker wins, then the last TwoSourceHolder.
                // Next, within the leading run of Set, Clear and NoOp entries, the last SetSource,
                // then the last ClearSource. Next, while an active current exists, the first
                // ReleaseSource or MapWrapper. Otherwise the last leading NoOp, or 0.
                pick: {
                    if (list.size() != 1) {
                        int i2 = list.size() - 1;
                        index = -1;
                        if (i2 >= 0) {
                            while (true) {
                                int next = i2 - 1;
                                ListSource source = (ListSource) list.get(i2);
                                if (Intrinsics.areEqual(source, reset) || Intrinsics.areEqual(source, skip)
                                        || Intrinsics.areEqual(source, cancel) || Intrinsics.areEqual(source, await)) {
                                    index = i2;
                                    break pick;
                                }
                                // index < 0 keeps the TwoSourceHolder nearest the end, while the
                                // scan goes on in case a marker appears earlier.
                                if (source instanceof TwoSourceHolder && index < 0) {
                                    index = i2;
                                }
                                if (next < 0) {
                                    break;
                                }
                                i2 = next;
                            }
                        }
                        if (index < 0) {
                            int size = list.size();
                            int setIndex = -1;
                            index = -1;
                            // Only the leading run is scanned: the first entry that is not Set,
                            // Clear or NoOp ends it. Example: [Set, NoOp, Clear, Other, Set] gives
                            // setIndex 0.
                            for (int i4 = 0; i4 < size; i4++) {
                                ListSource source = (ListSource) list.get(i4);
                                if (source instanceof SetSource) {
                                    setIndex = i4;
                                } else if (source instanceof ClearSource) {
                                    index = i4;
                                } else if (!(source instanceof NoOpSource)) {
                                    break;
                                }
                            }
                            if (setIndex >= 0) {
                                index = setIndex;
                            } else if (index < 0) {
                                // If no ReleaseSource or MapWrapper is found, index ends at size1
                                // and is recomputed below.
                                if (listEditor.current != null && listEditor.status.isActive()) {
                                    int size1 = list.size();
                                    for (index = 0; index < size1; index++) {
                                        ListSource source = (ListSource) list.get(index);
                                        if (source instanceof ReleaseSource || source instanceof MapWrapper) {
                                            break pick;
                                        }
                                    }
                                }
                                int size1 = list.size();
                                index = -1;
                                for (int i4 = 0; i4 < size1 && (ListSource) list.get(i4) instanceof NoOpSource; i4++) {
                                    index = i4;
                                }
                                // An empty list also ends here with index 0, and list.get(0) then
                                // throws IndexOutOfBoundsException.
                                if (index < 0) {
                                    index = 0;
                                }
                            }
                        }
                    } else {
                        index = 0;
                    }
                }
                ListSource chosen = (ListSource) list.get(index);
                if (Intrinsics.areEqual(chosen, skip)) {
                    list.remove(index);
                } else if (Intrinsics.areEqual(chosen, await)) {
                    Object result = listEditor.awaitSettled(list, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (Intrinsics.areEqual(chosen, reset)) {
                    Handle handle = listEditor.pendingHandle;
                    if (handle != null) {
                        handle.cancel();
                    }
                    listEditor.current = null;
                    list.remove(index);
                    // Earlier CANCEL, RESET, NoOp and MapWrapper entries are dropped. Earlier
                    // ReleaseSource entries have their target released and are dropped, and
                    // everything else stays. index shrinks with each removal so the loop stops at
                    // the entries that followed the marker.
                    while (i < index) {
                        ListSource earlier = (ListSource) list.get(i);
                        if (!Intrinsics.areEqual(earlier, cancel) && !Intrinsics.areEqual(earlier, reset)
                                && !(earlier instanceof NoOpSource) && !(earlier instanceof MapWrapper)) {
                            if (!(earlier instanceof ReleaseSource)) {
                                i++;
                                continue;
                            }
                            listEditor.release(((ReleaseSource) earlier).target);
                        }
                        list.remove(i);
                        index--;
                    }
                } else if (Intrinsics.areEqual(chosen, cancel)) {
                    Handle handle = listEditor.pendingHandle;
                    if (handle != null) {
                        Session session = (Session) handle.owner;
                        // The pending queue is reset while holding the session lock.
                        synchronized (session.lock) {
                            session.toString();
                            session.pendingQueue.reset();
                        }
                    }
                    listEditor.current = null;
                    list.remove(index);
                    // Before a CANCEL, only earlier CANCEL and NoOp entries are removed.
                    while (i < index) {
                        ListSource earlier = (ListSource) list.get(i);
                        if (!Intrinsics.areEqual(earlier, cancel) && !(earlier instanceof NoOpSource)) {
                            i++;
                            continue;
                        }
                        list.remove(i);
                        index--;
                    }
                } else if (chosen instanceof TwoSourceHolder) {
                    Object result = listEditor.processTwoSource(list, index, (TwoSourceHolder) chosen, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (chosen instanceof ReleaseSource) {
                    listEditor.processRelease(list, index, (ReleaseSource) chosen, true);
                } else if (chosen instanceof MapWrapper) {
                    listEditor.processMap(list, index, (MapWrapper) chosen);
                } else if (chosen instanceof SetSource) {
                    SetSource setSource = (SetSource) chosen;
                    Map map = listEditor.baseExtras;
                    listEditor.selectedValue = setSource.value;
                    Map extras = setSource.extras;
                    listEditor.extras = extras;
                    // Empty extras leave baseExtras as the merged map. Otherwise the set's extras
                    // go in first and baseExtras are put after them.
                    if (!extras.isEmpty()) {
                        OrderedMap merged = new OrderedMap();
                        merged.putAll(extras);
                        merged.putAll(map);
                        map = merged.build();
                    }
                    listEditor.mergedExtras = map;
                    list.remove(index);
                    // Only this SetSource stays applied: earlier SetSource entries are removed.
                    while (i < index) {
                        if ((ListSource) list.get(i) instanceof SetSource) {
                            list.remove(i);
                            index--;
                            continue;
                        }
                        i++;
                    }
                    listEditor.notifyChanged();
                } else {
                    if (chosen instanceof ClearSource) {
                        throw null;
                    }
                    if (!(chosen instanceof NoOpSource)) {
                        ErrorLog.noWhenBranch();
                        return null;
                    }
                    listEditor.processNoOp(list, index, true);
                }
                return unit;
            }
            default: {
                // storageKey selects the transfer and payload is the request. The result is the
                // padded page, or null when the key, the channel keys or the request are not
                // recognised.
                String storageKey = (String) obj;
                byte[] payload = (byte[]) obj2;
                ChannelManager channelManager = (ChannelManager) this.receiver;
                ChatDatabase store = channelManager.store;
                Iterator iterator = store.listAllTransfers().iterator();
                Object found;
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
                    ChannelKeys channelKeys = channelManager.loadMaterial(channelId);
                    if (channelKeys != null) {
                        // Only a 64-byte payload with the expected magic, version 2 and a
                        // non-negative position is accepted. Anything else returns null.
                        int position;
                        Integer requested;
                        // Request layout: 4-byte magic, version byte 2, then a 4-byte position
                        if (payload.length == 64 && Arrays.equals(ArrayOps.copyOfRange(payload, 0, 4), CanalProtocol.MAGIC_PCCF) && payload[4] == 2
                                && (position = new ByteReader(payload, 5, 4).readInt()) >= 0) {
                            requested = position;
                        } else {
                            requested = null;
                        }
                        if (requested != null) {
                            // Post count is at least 32 per requested position and never below
                            // sizeBudget. Example: position 3 with sizeBudget 50 gives 96.
                            // Positions above 67108863 make the product wrap.
                            int max = Math.max(requested.intValue() * 32, own.sizeBudget);
                            Iterable posts = (List) store.query(new RecentPostsQuery(store, channelId, max, 512));
                            // One cache is shared by every deriveChainKey call of this request.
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
                                // Every post must carry a 64-byte signature and a 3309-byte ML-DSA
                                // signature. The first post with either length wrong fails the
                                // whole request.
                                if (signature.length == 64) {
                                    // The additional data binds each sealed entry to this
                                    // channel's signing key.
                                    byte[] aad = ArrayOps.plus(AddressCodec.encodeUtf8("privchat-canal-v2"), signingKey);
                                    byte[] signedFrame = ArrayOps.plus(CanalProtocol.encodeFrame(postId, createdAt, nonce, salt), signature);
                                    // A fresh random 12-byte IV is used for each seal and
                                    // prepended to its output, since an AEAD nonce must not repeat
                                    // under the same chain key.
                                    byte[] iv = AeadCipher.randomBytes(12);
                                    byte[] signedEntry = ArrayOps.plus(iv, AeadCipher.seal(chainKey, iv, aad, signedFrame));
                                    byte[] mlDsaSignature = record.mlDsaSignature;
                                    if (mlDsaSignature.length == 3309) {
                                        // 3313 = 4-byte post id + 3309-byte signature.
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
                            // Example: chunkCount 70 gives 69 / 32 = 2, and chunkCount 0 or 1
                            // gives 0.
                            int chunkIndex = Math.max(own.chunkCount - 1, 0) / 32;
                            List sizeLimits = CanalProtocol.SIZE_LIMITS;
                            ChainPart firstPart = (ChainPart) CollectionUtils.firstOrNull(parts);
                            // The first part's ML-DSA entry stands in for the tail, which is the
                            // ML-DSA entry of the last selected part. Every such frame is 3313
                            // bytes before sealing. The extra 15 bytes reserve room for the fixed
                            // header fields and the tail's length prefix.
                            int length;
                            if (firstPart != null) {
                                length = firstPart.mlDsaEntry.length;
                            } else {
                                length = 0;
                            }
                            if (parts.isEmpty()) {
                                length = 0;
                            }
                            length += 15;
                            ArrayList selected = new ArrayList<>();
                            int size = parts.size();
                            int i2 = 0;
                            while (i2 < size) {
                                Object element = parts.get(i2);
                                i2++;
                                ChainPart part = (ChainPart) element;
                                // Signed entries are taken in order, each with a 4-byte length
                                // prefix, until the next one would exceed the largest size limit.
                                // Later entries are not tried after that.
                                if (length + 4 + part.signedEntry.length > ((Number) CollectionUtils.last(sizeLimits)).intValue()) {
                                    break;
                                }
                                length += part.signedEntry.length + 4;
                                selected.add(part);
                            }
                            ChainPart lastPart = (ChainPart) CollectionUtils.lastOrNull(selected);
                            int i3;
                            byte[] tail;
                            if (lastPart != null) {
                                tail = lastPart.mlDsaEntry;
                                i3 = 0;
                            } else {
                                i3 = 0;
                                tail = new byte[0];
                            }
                            // Page size is the first limit in sizeLimits at or above length. If
                            // none fits, NoSuchElementException is thrown.
                            Iterator limitIterator = sizeLimits.iterator();
                            Number number;
                            do {
                                if (!limitIterator.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                number = (Number) limitIterator.next();
                            } while (number.intValue() < length);
                            int pageSize = number.intValue();
                            ByteWriter writer = new ByteWriter(pageSize);
                            byte[] page = writer.buffer;
                            writer.writeAll(CanalProtocol.MAGIC_PCCR);
                            writer.writeByte((byte) 2);
                            writer.writeInt(chunkIndex);
                            // The entry count is written as a short.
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
                            // The rest of the page is filled with random bytes, so the page length
                            // is always one of the listed limits.
                            int padLength = page.length - writer.position;
                            if (padLength >= 0) {
                                byte[] padding = AeadCipher.randomBytes(padLength);
                                writer.writeRawBytes(padding.length, padding);
                                int servedBytes = page.length;
                                // Probe count and served bytes are updated under the store's
                                // transaction lock. The page is returned only after that update.
                                DbLock dbLock = store.transactions;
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
