/*
 * Packs one of many small actions into a Function0 so that each can be passed around as a
 * callback. A byte kind picks the branch in invoke, and three untyped slots carry that branch's
 * arguments, which the branch casts back to its own types. The branches cover Compose state
 * changes, permission checks, peer key bookkeeping in a lock-guarded SQL database, assembling the
 * keys for a payload, and creating a group. Most branches return Unit; kind 8 returns an
 * EncodedPayload, kind 16 a Boolean and kind 25 Unit or null. Any Throwable from a branch is
 * rethrown as is, without wrapping.
 */
package unnamed;

import android.content.Context;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DispatchTask3 implements Function0 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 2, 3, 10, 12, 21 or
     * 22, runs the default branch.
     */
    public final byte kind;
    /**
     * Argument slots whose meaning depends on kind; a value of the wrong type shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 23, which stores the option's value into selected and then asks the reporter for
     * the permission that ActionRunner2 names.
     */
    public static DispatchTask3 forPermissionRequest(PermissionOption channel, Reporter reporter, MutableState selected) {
        return new DispatchTask3(channel, reporter, selected, (byte) 23);
    }

    /**
     * Builds kind 24, which clears the exported flag in preferences, closes the dialog and reports
     * true to onDone.
     */
    public static DispatchTask3 forExportReset(Context context, Function1 onDone, MutableState dialog) {
        return new DispatchTask3(context, onDone, dialog, (byte) 24);
    }

    /**
     * Wrapping the whole switch lets checked exceptions from database or crypto calls leave
     * through rethrow without being declared.
     */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Kind 0 adds a date to a peer's history, saves a stamped copy and then refreshes
                // the engine, which also happens when there is no record or payload to change.
                case 0:
                    {
                        ChatEngine engine = (ChatEngine) first;
                        String peerId = (String) second;
                        CalendarDate date = (CalendarDate) third;
                        RecordStore store = engine.records();
                        // Seconds since the epoch as a double; for example, 1500 ms gives 1.5.
                        double now = System.currentTimeMillis() / 1000.0;
                        PeerRecord record = store.find(peerId);
                        if (record != null && record.payload != null) {
                            // Because distinct runs before take, duplicates do not use up any of
                            // the 64 kept entries; the other arguments go to copyWith as given.
                            store.save(store.stamp(PeerRecord.copyWith(record,
                                    ListOps.toList(ListOps.take(ListOps.distinct(HistoryUtils.append(record.history, date)), 64)),
                                    null, null, null, null, null, 30591), now));
                        }
                        engine.refresh();
                        return Unit.INSTANCE;
                    }
                // Kind 1 commits the snapshot into target before closing the dialog.
                case 1:
                    {
                        Object snapshot = first;
                        MutableState target = (MutableState) second;
                        MutableState dialogOpen = (MutableState) third;
                        target.setValue(snapshot);
                        dialogOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                // Kind 4 forwards a string and a byte array to the payload handler.
                case 4:
                    ((PayloadHandler) first).handle((String) second, (byte[]) third);
                    return Unit.INSTANCE;
                // Kind 5 closes the dialog first and then passes the current Boolean choice,
                // possibly null, to the holder's callback.
                case 5:
                    {
                        ValueHolder holder = (ValueHolder) first;
                        MutableState dialogOpen = (MutableState) second;
                        State choice = (MutableState) third;
                        dialogOpen.setValue(Boolean.FALSE);
                        Function1 callback = (Function1) holder.callback;
                        Boolean value = (Boolean) choice.getValue();
                        callback.invoke(value);
                        return Unit.INSTANCE;
                    }
                // Kind 6 clears the name synchronously and only then launches the block on the
                // scope, so the state change comes before the block starts.
                case 6:
                    {
                        CoroutineScope scope = (CoroutineScope) first;
                        MutableState name = (MutableState) second;
                        ActionBlock block = (ActionBlock) third;
                        name.setValue(null);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingTask(block, null, (byte) 5));
                        return Unit.INSTANCE;
                    }
                // Kind 7 records the key ids the peer reports as used and echoed, and then either
                // confirms our echoed key or stores the key the peer sent.
                case 7:
                    {
                        Session manager = (Session) first;
                        String peerId = (String) second;
                        PeerEvent update = (PeerEvent) third;
                        byte[] seed = update.seed;
                        int keyId = update.keyId;
                        ChatDatabase db = manager.db;
                        SqlDatabase sql = db.sql;
                        int theirUsage = update.usage;
                        int theirEcho = update.echo;
                        DbLock lock = db.lock;
                        // Every statement runs between acquire and a release in finally, so an
                        // exception from the statement still frees the lock.
                        lock.acquire();
                        try {
                            // The upsert keeps one row per peer, and a later update overwrites
                            // both columns with the newest values.
                            sql.execute("INSERT INTO par_estado (peer_id, uso_suyo, eco_suyo) VALUES (?, ?, ?) ON CONFLICT(peer_id) DO UPDATE SET uso_suyo = excluded.uso_suyo, eco_suyo = excluded.eco_suyo",
                                    new Object[]{peerId, theirUsage, theirEcho});
                        } finally {
                            lock.release();
                        }
                        // Read once after the upsert; the own-side path reads the keys again after
                        // it changes a status.
                        List keys = db.peerKeys(peerId);
                        // On our own side only the echo matters: an own key that is still pending
                        // and has id theirEcho becomes confirmed, and then the surplus confirmed
                        // keys are wiped.
                        if (manager.isOwnSide(peerId)) {
                            PeerKey echoed = null;
                            for (Object o : keys) {
                                PeerKey key = (PeerKey) o;
                                if (key.own && key.id == theirEcho) {
                                    echoed = key;
                                    break;
                                }
                            }
                            // Only a pending key is promoted, so repeating the echo of a key that
                            // is already confirmed changes nothing.
                            if (echoed != null && echoed.status.equals("pendiente")) {
                                int echoedId = echoed.id;
                                lock.acquire();
                                try {
                                    sql.execute("UPDATE claves_par SET estado = ? WHERE peer_id = ? AND id = ?",
                                            new Object[]{"confirmada", peerId, echoedId});
                                } finally {
                                    lock.release();
                                }
                                StringUtils.truncate(8, peerId);
                                ArrayList confirmed = new ArrayList<>();
                                // Reading again after the update makes the newly confirmed key
                                // count among the confirmed keys.
                                for (Object o : db.peerKeys(peerId)) {
                                    PeerKey key = (PeerKey) o;
                                    if (key.own && key.status.equals("confirmada")) {
                                        confirmed.add(o);
                                    }
                                }
                                // Confirmed keys after the first two in peerKeys order are
                                // removed; for example, with four confirmed keys the third and
                                // fourth go, so which keys survive depends on that order.
                                for (Object o : ListOps.drop(confirmed, 2)) {
                                    int staleId = ((PeerKey) o).id;
                                    lock.acquire();
                                    try {
                                        // overwrite the seed before the row is deleted
                                        sql.execute("UPDATE claves_par SET semilla = ? WHERE peer_id = ? AND id = ?",
                                                new Object[]{new byte[32], peerId, staleId});
                                        // The delete follows the overwrite within the same hold of
                                        // the lock.
                                        sql.execute("DELETE FROM claves_par WHERE peer_id = ? AND id = ?", new Object[]{peerId, staleId});
                                    } finally {
                                        lock.release();
                                    }
                                }
                            }
                            // The own side returns here and never stores a key carried by the
                            // update.
                            return Unit.INSTANCE;
                        }
                        // The other side stores a key only if a seed is present and the id is
                        // nonzero; an id that is already known ends the task with nothing changed.
                        if (seed != null && keyId != 0) {
                            for (Object o : keys) {
                                if (((PeerKey) o).id == keyId) {
                                    return Unit.INSTANCE;
                                }
                            }
                            DbLock insertLock = db.lock;
                            insertLock.acquire();
                            try {
                                // INSERT OR IGNORE also leaves the row untouched if one with the
                                // same id exists by the time the insert runs.
                                db.sql.execute("INSERT OR IGNORE INTO claves_par (peer_id, id, semilla, propia, estado, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                                        new Object[]{peerId, keyId, seed, 0, "recibida", System.currentTimeMillis() / 1000.0});
                            } finally {
                                insertLock.release();
                            }
                            ArrayList received = new ArrayList<>();
                            for (Object o : db.peerKeys(peerId)) {
                                if (!((PeerKey) o).own) {
                                    received.add(o);
                                }
                            }
                            ArrayList stale = new ArrayList<>();
                            // Received keys after the first three are wiped and deleted, except
                            // the one whose id equals theirUsage; for example, with five received
                            // keys where the fifth is in use, only the fourth is deleted.
                            for (Object o : ListOps.drop(received, 3)) {
                                if (((PeerKey) o).id != theirUsage) {
                                    stale.add(o);
                                }
                            }
                            for (Object o : stale) {
                                int staleId = ((PeerKey) o).id;
                                lock.acquire();
                                try {
                                    sql.execute("UPDATE claves_par SET semilla = ? WHERE peer_id = ? AND id = ?",
                                            new Object[]{new byte[32], peerId, staleId});
                                    sql.execute("DELETE FROM claves_par WHERE peer_id = ? AND id = ?", new Object[]{peerId, staleId});
                                } finally {
                                    lock.release();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 8 returns the key to encode with, together with every key that may be tried
                // for decoding.
                case 8:
                    {
                        Session manager = (Session) first;
                        String peerId = (String) second;
                        byte[] fallback = (byte[]) third;
                        ChatDatabase db = manager.db;
                        List keys = db.peerKeys(peerId);
                        // Of the pair the query returns, the first value is treated as the key id
                        // in use, and the second goes to selectKey alongside it.
                        Pair usage = (Pair) db.query(new DbQueryTask(db, peerId, (byte) 16));
                        int usedId = ((Number) usage.getFirst()).intValue();
                        PeerKey selected = manager.selectKey(usedId, ((Number) usage.getSecond()).intValue(), peerId, keys);
                        // Uses the given fallback bytes when selectKey finds no key.
                        byte[] current = selected != null ? manager.deriveKey(selected, peerId) : fallback;
                        ArrayList candidates = new ArrayList<>();
                        for (Object o : keys) {
                            PeerKey key = (PeerKey) o;
                            // The candidates are our own keys when we are on our own side, and the
                            // received keys otherwise.
                            if (manager.isOwnSide(peerId) ? key.own : !key.own) {
                                candidates.add(o);
                            }
                        }
                        // the fallback is only offered when the key in use is not among the candidates
                        boolean includeFallback = true;
                        // A usedId of zero skips the search, so the fallback stays in the list;
                        // for example, usedId 5 with a candidate whose id is 5 drops the fallback.
                        if (usedId != 0) {
                            for (Object o : candidates) {
                                if (((PeerKey) o).id == usedId) {
                                    includeFallback = false;
                                    break;
                                }
                            }
                        }
                        // Presizes to the candidate count, or to 10 when that count can't be
                        // taken.
                        ArrayList derived = new ArrayList<>(CollectionSizes.sizeOrDefault(candidates, 10));
                        for (Object o : candidates) {
                            derived.add(manager.deriveKey((PeerKey) o, peerId));
                        }
                        // The fallback, when included, comes after all the derived keys.
                        ArrayList all = ListOps.plus(derived, includeFallback ? SingleLists.of(fallback) : EmptyItems.INSTANCE);
                        return new EncodedPayload(current, all);
                    }
                // Kind 9 runs the task first, so the callback reads the text after any change the
                // task made.
                case 9:
                    {
                        Function0 task = (Function0) first;
                        Function1 callback = (Function1) second;
                        State text = (MutableState) third;
                        task.invoke();
                        callback.invoke((String) text.getValue());
                        return Unit.INSTANCE;
                    }
                // Kind 11 clears the state before passing the result's value to the callback.
                case 11:
                    {
                        Function1 callback = (Function1) first;
                        SuccessResult result = (SuccessResult) second;
                        ((MutableState) third).setValue(null);
                        callback.invoke(result.value);
                        return Unit.INSTANCE;
                    }
                // Kind 13 runs onGranted when the nearby Wi-Fi permission is held, where 0 is
                // PackageManager.PERMISSION_GRANTED, and otherwise asks the reporter to request
                // it.
                case 13:
                    {
                        NearbyShareManager manager = (NearbyShareManager) first;
                        Function0 onGranted = (Function0) second;
                        Reporter reporter = (Reporter) third;
                        if (ContextCompat.checkSelfPermission(manager.context, "android.permission.NEARBY_WIFI_DEVICES") == 0) {
                            onGranted.invoke();
                        } else {
                            reporter.request("android.permission.NEARBY_WIFI_DEVICES");
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 14 closes the dialog and sends the user to the camera destination when the
                // scan came from the camera, and to pages otherwise.
                case 14:
                    {
                        QrScanResult permission = (QrScanResult) first;
                        MutableState dialog = (MutableState) second;
                        MutableState destination = (MutableState) third;
                        dialog.setValue(null);
                        destination.setValue(permission.fromCamera ? Destination.CAMARA : Destination.PAGINAS);
                        return Unit.INSTANCE;
                    }
                // Kind 15 calls onEmpty when the pending list is empty, and otherwise goes to
                // pages.
                case 15:
                    {
                        List pending = (List) first;
                        Function0 onEmpty = (Function0) second;
                        MutableState destination = (MutableState) third;
                        if (pending.isEmpty()) {
                            onEmpty.invoke();
                        } else {
                            destination.setValue(Destination.PAGINAS);
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 16 is a predicate: it is true only when there are pending items, no
                // permission value is set and the busy flag is false.
                case 16:
                    {
                        List pending = (List) first;
                        State permission = (MutableState) second;
                        State busy = (MutableState) third;
                        return !pending.isEmpty() && permission.getValue() == null
                                && !((Boolean) busy.getValue()).booleanValue();
                    }
                // Kind 17 moves an index forward until the last item; with three items, index 1
                // becomes 2, while index 2 calls onFinished instead of going past the end.
                case 17:
                    {
                        List list = (List) first;
                        Function0 onFinished = (Function0) second;
                        MutableIntState callback = (MutableIntState) third;
                        if (callback.getIntValue() + 1 < list.size()) {
                            callback.setIntValue(callback.getIntValue() + 1);
                        } else {
                            onFinished.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 18 is built by the three-argument constructor, so second holds the key and
                // third holds the event.
                case 18:
                    {
                        ((BaseElement) first).handle((ContactEvent) third, (String) second);
                        return Unit.INSTANCE;
                    }
                // Kind 19 calls exactly one of the two callbacks, chosen by whether the list is
                // empty.
                case 19:
                    {
                        List list = (List) first;
                        Function0 onEmpty = (Function0) second;
                        Function0 onItems = (Function0) third;
                        if (list.isEmpty()) {
                            onEmpty.invoke();
                        } else {
                            onItems.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                // Kind 20 clears the state before passing the event to the callback.
                case 20:
                    {
                        Function1 callback = (Function1) first;
                        ContactEvent event = (ContactEvent) second;
                        ((MutableState) third).setValue(null);
                        callback.invoke(event);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        PermissionOption channel = (PermissionOption) first;
                        Reporter reporter = (Reporter) second;
                        ((MutableState) third).setValue(channel.value);
                        reporter.request(ActionRunner2.requiredPermission());
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        Context context = (Context) first;
                        Function1 onDone = (Function1) second;
                        MutableState dialog = (MutableState) third;
                        // Mode 0 is Context.MODE_PRIVATE; apply writes to disk in the background,
                        // so the removal may not have reached disk yet when onDone runs.
                        context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit()
                                .remove("mudanza_exportada").apply();
                        dialog.setValue(null);
                        onDone.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                // Kind 25 creates a group: it checks the name and the members, builds an
                // invitation that lists only us, stores the group, and invites each member who is
                // a known contact.
                case 25:
                    {
                        ChatEngine engine = (ChatEngine) first;
                        KeyStore2 keyStore = engine.transport;
                        String name = (String) second;
                        List members = (List) third;
                        Identity identity = engine.identity;
                        ChatDatabase db = engine.store;
                        Object outcome = null;
                        String trimmed = StringUtils.trim(name).toString();
                        // The checks run in this order: a non-empty name, at most 64 UTF-8 bytes,
                        // at least one member and at most 199 members; the first check that fails
                        // goes to AssertionHelper.fail and leaves outcome null.
                        if (trimmed.length() > 0) {
                            // The limit counts bytes, not characters; for example, 40 two-byte
                            // characters make 80 bytes and the name is rejected.
                            if (Utf8.encode(trimmed).length <= 64) {
                                if (!members.isEmpty()) {
                                    if (members.size() <= 199) {
                                        Iterable contacts = db.contacts("caducado = 0");
                                        // Indexes the contacts that match caducado = 0 by their
                                        // id, with a map capacity of at least 16.
                                        int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(contacts, 10));
                                        LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                        for (Object o : contacts) {
                                            byId.put(((StoredContact) o).id, o);
                                        }
                                        // The group id is 16 random bytes written as hex.
                                        String groupId = ByteArrayUtils.toHex(SecureBytes.random(16));
                                        // larger groups use the third invitation format
                                        boolean large = members.size() + 1 > 16;
                                        if (large) {
                                            // A large group needs every member's key from the
                                            // start; if any are missing, MissingKeysException is
                                            // thrown before anything is stored.
                                            ArrayList missing = engine.membersWithoutKeys(members);
                                            if (!missing.isEmpty()) {
                                                throw new MissingKeysException(groupId, missing);
                                            }
                                        }
                                        SignedGroupList invitation;
                                        if (large) {
                                            invitation = GroupCrypto.buildInvitationV3(identity, groupId, 1, trimmed,
                                                    SingleLists.of(new GroupMember(identity.id(), keyStore.publicKey())));
                                        } else {
                                            invitation = GroupCrypto.buildInvitation(identity, groupId, 1, trimmed,
                                                    SingleLists.of(new GroupMember(identity.id(), keyStore.publicKey())));
                                        }
                                        byte[] payload = large ? GroupCrypto.encodeV3(invitation) : GroupCrypto.encode(invitation);
                                        // The group row and our own active membership are written
                                        // before any invitation is sent.
                                        db.insertGroup(groupId, trimmed, identity.id(), identity.name(), true, "activo", 1, payload);
                                        if (large) {
                                            db.markLargeGroup(groupId);
                                        }
                                        db.upsertMember(groupId, identity.id(), keyStore.publicKey(), "activo");
                                        // Member ids that are not among the loaded contacts are
                                        // skipped, so they get neither a row nor an invitation.
                                        for (String memberId : (List<String>) members) {
                                            StoredContact contact = (StoredContact) byId.get(memberId);
                                            if (contact == null) {
                                                continue;
                                            }
                                            db.upsertMember(groupId, memberId, contact.publicKey, "invitado");
                                            // Every member gets the same encoded payload, sent
                                            // with the message kind that matches the format.
                                            engine.sendInvitation(memberId, groupId, large ? MessageKind.INVITACION3 : MessageKind.INVITACION, payload);
                                        }
                                        engine.reloadGroups();
                                        // Queued for the UI only after the groups have been
                                        // reloaded.
                                        engine.uiQueue.post(new EngineTask(engine, (byte) 14));
                                        outcome = Unit.INSTANCE;
                                    } else {
                                        AssertionHelper.fail("Como mucho 199 miembros ademas de ti");
                                    }
                                } else {
                                    AssertionHelper.fail("Un grupo sin invitados no es un grupo");
                                }
                            } else {
                                AssertionHelper.fail("Nombre demasiado largo");
                            }
                        } else {
                            AssertionHelper.fail("El grupo necesita un nombre");
                        }
                        return outcome;
                    }
                case 26:
                    {
                        // Kind 26 opens sharing for a route to our own profile.
                        ChatEngine engine = (ChatEngine) first;
                        ActionRunner2.openShare(engine, (ChatManager) second, (MutableState) third, new ChatRoute(engine.identity.id(), "perfil"), null);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        // Kinds 27 and 28 pass one contact or group field update on to the engine.
                        ChatEngine engine = (ChatEngine) first;
                        Contact contact = (Contact) second;
                        MessageUi message = (MessageUi) third;
                        engine.updateContact(contact.id, message.text);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        ChatEngine engine = (ChatEngine) first;
                        GroupUi group = (GroupUi) second;
                        Integer value = (Integer) third;
                        engine.updateGroup(group.id, value);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // The default branch sets the ephemeral TTL for a key in the channel
                        // store, for kind 29 and for every kind without its own case.
                        ChatManager manager = (ChatManager) first;
                        String key = (String) second;
                        Integer value = (Integer) third;
                        manager.canalStore.setEphemeralTtl(key, value);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Because rethrow always throws, the throw here never runs and is only there to
            // satisfy Java's rules for ending the block.
            throw rethrow(thrown);
        }
    }

    /**
     * Constructor for kind 18; it stores the key in second and the event in third, the order in
     * which case 18 reads them.
     */
    public DispatchTask3(BaseElement element, ContactEvent event, String key) {
        kind = 18;
        this.first = element;
        this.third = event;
        this.second = key;
    }

    /**
     * General constructor used by the factories; which types the slots must hold is set by the
     * branch that kind selects.
     */
    public DispatchTask3(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared or wrapped,
     * keeping its original type and stack trace.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
