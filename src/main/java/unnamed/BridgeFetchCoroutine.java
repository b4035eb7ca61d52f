/*
 * Runs one of several coroutine bodies chosen by the label byte, each acting on a ChatManager and
 * one input string. invoke builds a fresh copy through create, keeping the label, and runs
 * invokeSuspend with Unit. Label 0 saves normalized bridges, mirrors them, flags a state cleanup,
 * stops the Tor transport and waits on a worker thread for a status. Label 1 fetches bridge lines
 * over up to three routes and merges them with the input. Label 3 stores derived key bytes for a
 * non-empty PIN, and every other label returns verifyPassword on the input. Any throwable from a
 * body is rethrown unchanged.
 */
package unnamed;

import android.util.Log;

import es.cynovex.p2pmsg.transport.TorTransport;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FlatteningSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class BridgeFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend; create turns any value above 4 into 5,
     * which runs the same verifyPassword body as 2 and 4.
     */
    public final byte label;
    public final ChatManager owner;
    public final String input;

    public BridgeFetchCoroutine(ChatManager chatManager, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.owner = chatManager;
        this.input = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((BridgeFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 1:
                return ((BridgeFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((BridgeFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            // Label 3 discards the body's result and returns Unit, while the other labels return
            // whatever invokeSuspend gives.
            case 3:
                ((BridgeFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((BridgeFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((BridgeFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.label;
        String str = this.input;
        ChatManager chatManager = this.owner;
        switch (b) {
            case 0:
                return new BridgeFetchCoroutine(chatManager, str, continuation, (byte) 0);
            case 1:
                return new BridgeFetchCoroutine(chatManager, str, continuation, (byte) 1);
            case 2:
                return new BridgeFetchCoroutine(chatManager, str, continuation, (byte) 2);
            case 3:
                return new BridgeFetchCoroutine(chatManager, str, continuation, (byte) 3);
            case 4:
                return new BridgeFetchCoroutine(chatManager, str, continuation, (byte) 4);
            default:
                // Any label outside 0 to 4 becomes 5 in the new instance.
                return new BridgeFetchCoroutine(chatManager, str, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.label;
            Object obj2 = Unit.INSTANCE;
            Pair pair2 = null;
            final String str = this.input;
            final ChatManager chatManager = this.owner;
            switch (b) {
                case 0:
                    // Rethrows if the value passed in on resumption carries a failure.
                    ResultKt.throwOnFailure(obj);
                    ChatDatabase chatDatabase = chatManager.prefs;
                    // The normalized input is saved first; the mirroring and cleanup-flag steps
                    // after it are each caught and only logged, so a failure there does not stop
                    // the transport restart.
                    chatDatabase.saveSetting("tor_bridges", TorBridges.normalize(str));
                    Object mirrorResult;
                    try {
                        MailboxBridgeUtil.mirrorBridges(chatManager.context, chatDatabase);
                        mirrorResult = obj2;
                    } catch (Throwable th) {
                        mirrorResult = new Result.Failure(th);
                    }
                    Throwable mirrorError = ResultKt2.exceptionOrNull(mirrorResult);
                    if (mirrorError != null) {
                        Log.w("PrivChatServices", "No se pudo espejar los puentes", mirrorError);
                    }
                    try {
                        // obj2 is reused as the result holder here, so it becomes a Failure only
                        // when this save throws; otherwise it stays Unit.
                        chatDatabase.saveSetting("limpiar_estado_arti_v1", "1");
                    } catch (Throwable th2) {
                        obj2 = new Result.Failure(th2);
                    }
                    Throwable cleanupError = ResultKt2.exceptionOrNull(obj2);
                    if (cleanupError != null) {
                        Log.w("PrivChatServices", "No se pudo apuntar la limpieza de estado", cleanupError);
                    }
                    // The transport is stopped before the worker thread starts, and the latch lets
                    // this body wait for that thread.
                    chatManager.torTransport.stop();
                    final CountDownLatch countDownLatch = new CountDownLatch(1);
                    final AtomicReference atomicReference = new AtomicReference(null);
                    // The worker gets the manager, the result reference and the latch, and runs
                    // under the thread name privchat-puentes.
                    Thread thread = new Thread(new BridgeFetchTask(chatManager, atomicReference, countDownLatch, (byte) 19), "privchat-puentes");
                    // A daemon thread does not keep the JVM alive if the wait below gives up.
                    thread.setDaemon(true);
                    thread.start();
                    // Blocks for at most 90 seconds; it returns the stored TorStatus only when the
                    // latch opened and a value was set, so a timeout and a null result both give
                    // Starting.INSTANCE.
                    return countDownLatch.await(90L, TimeUnit.SECONDS) ? atomicReference.get() != null ? (TorStatus) atomicReference.get() : Starting.INSTANCE : Starting.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    List list = BridgeUtils.ADDRESSES;
                    TorTransport torTransport = chatManager.torTransport;
                    // Ask the moat service via its onion address first, then its clearnet host over Tor, then directly.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    List list2 = BridgeUtils.ADDRESSES;
                    // One request per address in BridgeUtils.ADDRESSES; a thrown or null reply
                    // becomes an empty string, so parseBridges adds nothing for that address.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        String address = (String) it.next();
                        Object obj3;
                        try {
                            obj3 = torTransport.torHttpPost("yq5jjvr7drkjrelzhut7kgclfuro65jjlivyzfmxiq2kyv5lickrl4qd.onion", 80, false, "/moat/circumvention/settings", "application/vnd.api+json", BridgeUtils.requestBody(address));
                        } catch (Throwable th3) {
                            obj3 = new Result.Failure(th3);
                        }
                        if (obj3 instanceof Result.Failure) {
                            obj3 = null;
                        }
                        String str2 = (String) obj3;
                        if (str2 == null) {
                            str2 = "";
                        }
                        // The LinkedHashSet keeps first-seen order and drops lines repeated across
                        // addresses.
                        CollectionsKt.addAll(linkedHashSet, BridgeUtils.parseBridges(str2));
                    }
                    ReadResult readResult;
                    // The next route is tried only when every request on this one yielded no
                    // lines.
                    if (!linkedHashSet.isEmpty()) {
                        readResult = new ReadResult(CollectionsKt.toList(linkedHashSet), BridgeSource.TOR);
                    } else {
                        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            String address2 = (String) it2.next();
                            Object obj4;
                            try {
                                // Second route: same path and content type, sent to
                                // bridges.torproject.org on port 443 with the boolean set to true,
                                // still through torTransport.
                                obj4 = torTransport.torHttpPost("bridges.torproject.org", 443, true, "/moat/circumvention/settings", "application/vnd.api+json", BridgeUtils.requestBody(address2));
                            } catch (Throwable th4) {
                                obj4 = new Result.Failure(th4);
                            }
                            if (obj4 instanceof Result.Failure) {
                                obj4 = null;
                            }
                            String str3 = (String) obj4;
                            if (str3 == null) {
                                str3 = "";
                            }
                            CollectionsKt.addAll(linkedHashSet2, BridgeUtils.parseBridges(str3));
                        }
                        if (!linkedHashSet2.isEmpty()) {
                            readResult = new ReadResult(CollectionsKt.toList(linkedHashSet2), BridgeSource.TOR);
                        } else {
                            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                            Iterator it3 = list2.iterator();
                            while (it3.hasNext()) {
                                String address3 = (String) it3.next();
                                Object obj5;
                                try {
                                    // Third route skips torTransport and uses
                                    // BridgeUtils.postDirect; only lines from this route are
                                    // tagged BridgeSource.DIRECTA.
                                    obj5 = BridgeUtils.postDirect(BridgeUtils.requestBody(address3));
                                } catch (Throwable th5) {
                                    obj5 = new Result.Failure(th5);
                                }
                                if (obj5 instanceof Result.Failure) {
                                    obj5 = null;
                                }
                                String str4 = (String) obj5;
                                if (str4 == null) {
                                    str4 = "";
                                }
                                CollectionsKt.addAll(linkedHashSet3, BridgeUtils.parseBridges(str4));
                            }
                            if (!linkedHashSet3.isEmpty()) {
                                readResult = new ReadResult(CollectionsKt.toList(linkedHashSet3), BridgeSource.DIRECTA);
                            } else {
                                // With all three routes empty the result is null, no merge runs,
                                // and the body returns null.
                                readResult = null;
                            }
                        }
                    }
                    if (readResult != null) {
                        List list3 = BridgeUtils.ADDRESSES;
                        List lines = readResult.lines;
                        // Merge the saved and fetched bridge lines, de-duplicated by their first three non-option fields.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // Input lines come before fetched lines in the sequence, so on a key clash
                        // putIfAbsent keeps the input's line.
                        String normalized = TorBridges.normalize(str);
                        Sequence flattened = SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{StringsKt.lineSequence(normalized), CollectionsKt.asSequence(lines)}));
                        Iterator lineIterator = flattened.iterator();
                        while (lineIterator.hasNext()) {
                            String line = StringsKt.trim((String) lineIterator.next()).toString();
                            // Blank lines and lines starting with # are skipped and never reach
                            // the map.
                            if (line.length() == 0 || StringsKt.startsWith(line, "#", false)) {
                                continue;
                            }
                            // Strips a leading "Bridge " and then a leading "bridge " before
                            // splitting.
                            String body = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(line, "Bridge "), "bridge ")).toString();
                            Pattern pattern = Pattern.compile("\\s+");
                            Matcher matcher = pattern.matcher(body);
                            Iterable tokens;
                            // Splits on runs of whitespace by hand; with no whitespace the whole
                            // body is one token, and the earlier trim means no empty first token.
                            if (!matcher.find()) {
                                tokens = CollectionsKt.listOf(body.toString());
                            } else {
                                ArrayList parts = new ArrayList(10);
                                int start = 0;
                                do {
                                    parts.add(body.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                parts.add(body.subSequence(start, body.length()).toString());
                                tokens = parts;
                            }
                            ArrayList fields = new ArrayList();
                            for (Object token : tokens) {
                                // Tokens with '=' are options and are left out of the key, so
                                // lines differing only in options count as duplicates.
                                if (!StringsKt.contains((String) token, '=', false)) {
                                    fields.add(token);
                                }
                            }
                            String key = CollectionsKt.joinToString(CollectionsKt.take(fields, 3), " ", "", "", -1, "...", null).toLowerCase(Locale.ROOT);
                            // The stored value is the whole trimmed line, options included, not
                            // the key.
                            linkedHashMap.putIfAbsent(key, line);
                        }
                        Collection values = linkedHashMap.values();
                        // The merged text joins kept lines with newlines in first-seen key order;
                        // the pair's second part reports the route that supplied the fetched
                        // lines.
                        String merged = CollectionsKt.joinToString((Iterable) values, "\n", "", "", -1, "...", null);
                        BridgeSource source = readResult.route;
                        pair2 = new Pair(merged, source);
                    }
                    return pair2;
                case 2:
                    ResultKt.throwOnFailure(obj);
                    return chatManager.verifyPassword(str);
                case 3:
                    ResultKt.throwOnFailure(obj);
                    TaggedHolder2 taggedHolder2filesDirectory = EncryptedDatabases.filesDirectory(chatManager.context);
                    // An empty PIN goes to AssertionHelper.fail; the null return after it is
                    // reached only if fail returns normally.
                    if (str.length() > 0) {
                        File keyFile = taggedHolder2filesDirectory.keyFile();
                        // The current key material is read so every field but the last two is
                        // carried over unchanged.
                        KeyMaterial keyFileContents = taggedHolder2filesDirectory.readKeyMaterial(keyFile);
                        // A fresh 16-byte salt is drawn on each call, so the same PIN gives
                        // different stored bytes each time.
                        byte[] salt = AeadCipher.randomBytes(16);
                        char[] charArray = str.toCharArray();
                        charArray.getClass();
                        // Derives bytes from the PIN characters and the new salt with the fixed
                        // arguments 65536, 3 and 2.
                        byte[] bArrArgon2Derive = AppUtilsKt2.argon2Derive(charArray, salt, 65536, 3, 2);
                        // Copies version, mode, master key, the existing salt and the three cost
                        // fields, and replaces only the last two fields with the new salt and
                        // derived bytes.
                        taggedHolder2filesDirectory.writeKeyMaterial(keyFile, new KeyMaterial(keyFileContents.version, keyFileContents.mode, keyFileContents.masterKey, keyFileContents.salt, keyFileContents.timeCost, keyFileContents.memoryCost, keyFileContents.parallelism, salt, bArrArgon2Derive));
                        return obj2;
                    }
                    AssertionHelper.fail("El PIN de pánico no puede estar vacío");
                    return null;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    return chatManager.verifyPassword(str);
                default:
                    ResultKt.throwOnFailure(obj);
                    return chatManager.verifyPassword(str);
            }
        } catch (Throwable th6) {
            // sneakyThrow lets checked throwables leave invokeSuspend unchanged; its return value
            // is never used because it always throws.
            throw sneakyThrow(th6);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
