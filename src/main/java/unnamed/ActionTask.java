/*
 * Runs one of many small deferred actions, chosen by opcode: chat profile and settings changes,
 * the PIN key file, mesh state, socket accept loops, a beacon listener, the nearby-link handshake
 * and per-chat rows in SQL tables. Each instance stores a receiver and two arguments as plain
 * objects, and invoke casts them to the types its opcode's case expects. A caller must therefore
 * pair every opcode with operands of exactly those types, or a ClassCastException follows. Any
 * throwable a case raises, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * The opcode and the three operands are final, so every call to invoke re-runs the same case with
 * the same operands.
 */
public final class ActionTask implements Function0 {
    public final byte opcode;
    /**
     * These operands are untyped, and their meaning depends entirely on opcode; opcode 13, for
     * example, needs a LocalNetworkMedium, a ServerSocket and a DispatchLambda in that order.
     */
    public final Object receiver, firstArg, secondArg;

    public ActionTask(final Object receiver, final Object firstArg, final Object secondArg, final byte opcode) {
        this.opcode = opcode;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Most cases return Unit.INSTANCE. Case 19 returns the alias bytes, and cases 3 and 4 return
     * null after AssertionHelper.fail. Opcodes without a case reach the default and throw
     * IllegalArgumentException.
     */
    @Override
    public final Object invoke() {
        // One try around the whole switch lets every case throw checked I/O and socket exceptions
        // without declaring them; the catch at the end passes them on untouched.
        try {
            switch (this.opcode) {
                case 0: {
                    final ChatEngine engine = (ChatEngine) this.receiver;
                    final MediaItem msg = (MediaItem) this.firstArg;
                    final byte[] data = (byte[]) this.secondArg;
                    // The pattern yyyyMMdd-HHmmss with Locale.US keeps the digits ASCII whatever
                    // the device locale is. The file name takes the form video-<date>-<time>.mp4.
                    final String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                    engine.saveAttachment(msg.id, ConcatHelper.concat("video-", stamp, ".mp4"), data, "", false);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final Context context = (Context) this.receiver;
                    final MutableState pinActivationMode = (MutableState) this.firstArg;
                    final MutableState onFinish = (MutableState) this.secondArg;
                    // Calling getClass() only forces a NullPointerException when the receiver is
                    // null, before any preference is written.
                    context.getClass();
                    // apply() writes the flag asynchronously, and the two UI states are updated
                    // right after without waiting for that write.
                    context.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit().putBoolean("pin_offered", true).apply();
                    pinActivationMode.setValue(false);
                    onFinish.setValue(true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ChatEngine engine = (ChatEngine) this.receiver;
                    final Contact contact = (Contact) this.firstArg;
                    final Integer ttlSegundos = (Integer) this.secondArg;
                    // The Integer goes to the engine unchanged, null included, keyed by the
                    // contact's peerId.
                    engine.setContactEphemeralTtl(contact.peerId, ttlSegundos);
                    return Unit.INSTANCE;
                }
                // Renames the local profile. Names longer than 48 once encoded are rejected, and
                // an unchanged name only refreshes the status. Otherwise the name is stored with a
                // new profile version and pushed to contacts.
                case 3: {
                    final ChatEngine engine = (ChatEngine) this.receiver;
                    final String newName = (String) this.firstArg;
                    final MutableState displayNameStatus = (MutableState) this.secondArg;
                    final ChatDatabase store = engine.store;
                    String normalizedName = StringUtils.normalize(newName).toString();
                    if (normalizedName == null) {
                        normalizedName = "";
                    }
                    // The limit is on the encoded length, not the character count, so a name with
                    // multi-unit characters can fail at fewer than 48 characters.
                    if (Charsets.encode(normalizedName).length > 48) {
                        AssertionHelper.fail("Nombre visible demasiado largo");
                        return null;
                    }
                    String currentName = engine.getMyName();
                    if (currentName == null) {
                        currentName = "";
                    }
                    // The comparison uses the normalized input, so input that differs only in what
                    // normalize removes counts as unchanged and writes nothing.
                    if (normalizedName.equals(currentName)) {
                        displayNameStatus.setValue(engine.getMyName());
                        return Unit.INSTANCE;
                    }
                    // The version must strictly grow. It is the clock in milliseconds unless the
                    // stored photo version is already at or past it: stored 5000 with clock 4000
                    // gives 5001, and stored 5000 with clock 9000 gives 9000.
                    final long nextVersion = Math.max(System.currentTimeMillis(), engine.getProfilePhotoVersion() + 1L);
                    store.saveSetting("perfil.mi_nombre", normalizedName);
                    // The name change is published under the photo version key, so contacts
                    // receive a higher version even though the photo bytes are the ones read just
                    // below.
                    store.saveSetting("perfil.mi_foto_version", String.valueOf(nextVersion));
                    byte[] currentPhoto;
                    currentPhoto = engine.getProfilePhoto();
                    // Only rows matching caducado = 0 are read. Of those, only enabled contacts
                    // for which isProfileVisible holds get the new version and the current photo.
                    final List<StoredContact> contacts = (List<StoredContact>) store.listTransfers("caducado = 0");
                    for (final StoredContact contact2 : contacts) {
                        if (contact2.enabled && engine.isProfileVisible(contact2)) {
                            engine.sendProfile(contact2, nextVersion, currentPhoto);
                        }
                    }
                    // Conversations are reloaded and EngineTask kind 12 is queued only after all
                    // profile pushes. The status is then set from getMyName rather than from the
                    // input.
                    engine.loadConversations();
                    engine.dispatcher.submit(new EngineTask(engine, (byte) 12));
                    displayNameStatus.setValue(engine.getMyName());
                    return Unit.INSTANCE;
                }
                // Changes the unlock PIN. A new content key is derived from the existing key file
                // with a fresh 16-byte salt, the manager is rekeyed, and then the key file is
                // rewritten with that salt.
                case 4: {
                    final ChatManager manager = (ChatManager) this.receiver;
                    final String newPin = (String) this.firstArg;
                    final MutableState modeStatus = (MutableState) this.secondArg;
                    final Context context = manager.context;
                    final TaggedHolder2 locator = EncryptedDatabases.filesDirectory(context);
                    // An empty PIN fails before the key file is read or anything is changed.
                    if (newPin.length() <= 0) {
                        AssertionHelper.fail("El PIN no puede estar vac\u00edo");
                        return null;
                    }
                    final KeyMaterial existingKey = locator.readKeyFile(locator.getKeyFile());
                    final byte[] newPinSalt = AeadCipher.randomBytes(16);
                    final KeyMaterial newWrapper = KeyMaterial.create(existingKey, (byte) 1, newPinSalt, null, null, 389);
                    final DerivedKeys newKey = locator.deriveContentKey(newWrapper, newPin);
                    // rekey runs before the key file is rewritten. If it throws, the exception
                    // leaves the case and the file still carries the old salt.
                    manager.rekey(newKey);
                    // The key file is read again instead of reusing existingKey, so the rewrite
                    // starts from its contents as they are now. Both wrappers carry newPinSalt but
                    // differ in the last argument to KeyMaterial.create.
                    final TaggedHolder2 keyfileLocator = EncryptedDatabases.filesDirectory(context);
                    final File keyfile = keyfileLocator.getKeyFile();
                    final KeyMaterial oldWrapper = keyfileLocator.readKeyFile(keyfile);
                    keyfileLocator.writeKeyFile(keyfile, KeyMaterial.create(oldWrapper, (byte) 1, newPinSalt, null, null, 388));
                    manager.secret = newKey;
                    // Alarms are rescheduled only after the new secret has been installed on the
                    // manager.
                    AvisoAgendaHelper.rescheduleAlarms(context, manager.app);
                    modeStatus.setValue(true);
                    return Unit.INSTANCE;
                }
                case 5: {
                    final ChatEngine engine = (ChatEngine) this.receiver;
                    final GroupUi group = (GroupUi) this.firstArg;
                    final MessageUi m = (MessageUi) this.secondArg;
                    engine.deleteGroupMessage(group.groupId, m.messageId);
                    return Unit.INSTANCE;
                }
                case 6: {
                    final ChatManager manager = (ChatManager) this.receiver;
                    final ChannelInfo channel = (ChannelInfo) this.firstArg;
                    final Integer ttl = (Integer) this.secondArg;
                    manager.canalStore.put(channel.channelId, ttl);
                    return Unit.INSTANCE;
                }
                case 7: {
                    final CoroutineScope scope = (CoroutineScope) this.receiver;
                    final Context context2 = (Context) this.firstArg;
                    final MutableIntState onLoaded = (MutableIntState) this.secondArg;
                    // EmptyCoroutineContext adds nothing, so the ImageLoadJob runs with the
                    // scope's own context and dispatcher. launch returns at once without waiting
                    // for the load.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageLoadJob(context2, onLoaded, null, (byte) 0));
                    return Unit.INSTANCE;
                }
                // Leaves the mesh node: disconnects, clears the two stored node settings to empty
                // strings, resets the shared mesh state, and then clears the two UI states.
                case 8: {
                    final BluetoothMeshManager meshManager = (BluetoothMeshManager) this.receiver;
                    final MutableState hasThisNodeNetwork2 = (MutableState) this.firstArg;
                    final MutableState passphraseInput = (MutableState) this.secondArg;
                    meshManager.disconnect();
                    final ChatDatabase p = meshManager.prefs;
                    p.saveSetting("malla_nodo", "");
                    p.saveSetting("malla_nodo_nombre", "");
                    final MutableStateFlow stateFlow = meshManager.stateFlow;
                    // Compare-and-set loop: it reads the current MeshState, builds a copy marked
                    // SIN_NODO, and retries if another writer changed the flow in between. Without
                    // the retry, a concurrent update could be overwritten by a stale copy.
                    while (true) {
                        final Object value = stateFlow.getValue();
                        final MeshState old = (MeshState) value;
                        if (!stateFlow.compareAndSet(value, MeshState.copy(old, false, null, null, NodeKind.SIN_NODO, false, null, null, 0, 177)))
                            continue;
                        break;
                    }
                    hasThisNodeNetwork2.setValue(false);
                    passphraseInput.setValue(null);
                    return Unit.INSTANCE;
                }
                case 9: {
                    final BluetoothMeshManager meshManager = (BluetoothMeshManager) this.receiver;
                    final Integer tipoComando = (Integer) this.firstArg;
                    final Function1 cb = (Function1) this.secondArg;
                    // The callback reaches sendCommand wrapped in a Listener of kind 3, not
                    // directly.
                    meshManager.sendCommand(tipoComando, new Listener(cb, (byte) 3));
                    return Unit.INSTANCE;
                }
                case 10: {
                    final ResultSink sink = (ResultSink) this.receiver;
                    final MeshStateSnapshot s = (MeshStateSnapshot) this.firstArg;
                    final MutableState hasThisNodeNetwork = (MutableState) this.secondArg;
                    // The sink receives the snapshot state's current value before the UI state is
                    // set.
                    sink.send(new ResultSink.StateMessage(s.state.current()));
                    hasThisNodeNetwork.setValue(2131690400);
                    return Unit.INSTANCE;
                }
                case 11: {
                    final BluetoothMeshManager meshManager = (BluetoothMeshManager) this.receiver;
                    final NodeGroup token = (NodeGroup) this.firstArg;
                    final MutableState hasThisNodeNetwork2 = (MutableState) this.secondArg;
                    // The claim result reaches hasThisNodeNetwork2 through ActionCallbackLambda
                    // kind 10, not through this case.
                    meshManager.claimNetwork(token.token, new ActionCallbackLambda(hasThisNodeNetwork2, (byte) 10));
                    return Unit.INSTANCE;
                }
                // Accept loop for a Bluetooth server socket. While scanner.running holds, it hands
                // each connection to wire as a StreamPipe labelled l2cap← plus the device address.
                case 12: {
                    final BleAdvertiser scanner = (BleAdvertiser) this.receiver;
                    final DispatchLambda wire = (DispatchLambda) this.firstArg;
                    final BluetoothServerSocket server = (BluetoothServerSocket) this.secondArg;
                    while (scanner.running) {
                        Object socketResult;
                        try {
                            // accept() blocks. A throwable from it becomes a Result.Failure, is
                            // turned into null below and ends the loop instead of propagating.
                            socketResult = server.accept();
                        } catch (Throwable t) {
                            socketResult = new Result.Failure(t);
                        }
                        boolean failed = socketResult instanceof Result.Failure;
                        if (failed) {
                            socketResult = null;
                        }
                        final BluetoothSocket peer = (BluetoothSocket) socketResult;
                        if (peer == null) {
                            // A failed accept ends the loop even while scanner.running is still
                            // true, and the case returns Unit.
                            break;
                        }
                        final BluetoothDevice device = peer.getRemoteDevice();
                        String name;
                        if (device != null) {
                            name = device.getAddress();
                        } else {
                            name = null;
                        }
                        // A missing device or a missing address both give the label l2cap←?.
                        if (name == null) {
                            name = "?";
                        }
                        final String transport = "l2cap\u2190".concat(name);
                        // As in the TCP case, if setting up or handing over the connection fails,
                        // only this peer socket is closed and the loop keeps accepting.
                        try {
                            final InputStream in = Objects.requireNonNull(peer.getInputStream());
                            final OutputStream out = Objects.requireNonNull(peer.getOutputStream());
                            final TaskDispatcher ack = new TaskDispatcher(peer, (byte) 0);
                            wire.invoke(new StreamPipe(in, out, ack, transport));
                        } catch (Throwable th) {
                            try {
                                peer.close();
                            } catch (final Throwable unused) {
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Same accept loop for TCP. Each accepted socket gets a read timeout and
                // TCP_NODELAY and is labelled tcp←<host>:<port> from the remote address and port.
                case 13: {
                    final LocalNetworkMedium medium = (LocalNetworkMedium) this.receiver;
                    final ServerSocket receiver2 = (ServerSocket) this.firstArg;
                    final DispatchLambda wire = (DispatchLambda) this.secondArg;
                    final Unit unit = Unit.INSTANCE;
                    while (medium.running) {
                        Object socketResult2;
                        try {
                            socketResult2 = receiver2.accept();
                        } catch (Throwable t) {
                            socketResult2 = new Result.Failure(t);
                        }
                        boolean failed2 = socketResult2 instanceof Result.Failure;
                        if (failed2) {
                            socketResult2 = null;
                        }
                        final Socket sock = (Socket) socketResult2;
                        if (sock == null) {
                            break;
                        }
                        final Socket socket = sock;
                        Object obj;
                        try {
                            // With 90000 ms, a read that waits 90 seconds with no data throws
                            // SocketTimeoutException instead of blocking forever.
                            socket.setSoTimeout((int) 90000);
                            socket.setTcpNoDelay(true);
                            final String transport2 = "tcp\u2190" + socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
                            final InputStream in2 = Objects.requireNonNull(socket.getInputStream());
                            final OutputStream out2 = Objects.requireNonNull(socket.getOutputStream());
                            final TaskDispatcher ack2 = new TaskDispatcher(socket, (byte) 1);
                            wire.invoke(new StreamPipe(in2, out2, ack2, transport2));
                            obj = unit;
                        } catch (Throwable th) {
                            obj = new Result.Failure(th);
                        }
                        // A failure in setup or in wire.invoke closes only this socket. Errors
                        // from close are swallowed and the loop goes on accepting.
                        if (ResultKt2.exceptionOrNull(obj) != null) {
                            try {
                                socket.close();
                            } catch (final Throwable unused) {
                            }
                        }
                    }
                    return unit;
                }
                // Beacon listener on a multicast socket. It receives datagrams into one 64-byte
                // buffer while medium.running holds, skips receive timeouts, and returns on any
                // other receive error.
                case 14: {
                    final LocalNetworkMedium medium = (LocalNetworkMedium) this.receiver;
                    final DatagramSocket socket2 = (MulticastSocket) this.firstArg;
                    final DataHandler onBeacon = (DataHandler) this.secondArg;
                    final byte[] buffer = new byte[64];
                    while (medium.running) {
                        // A new packet each round restores the length to 64, because receive
                        // shrinks a packet's length to the datagram it got.
                        final DatagramPacket packet = new DatagramPacket(buffer, 64);
                        try {
                            socket2.receive(packet);
                        } catch (SocketTimeoutException ex) {
                            continue;
                        } catch (Exception e) {
                            // The warning is logged only while running is still true; when running
                            // is already false, the error ends the loop without a log entry.
                            if (medium.running) {
                                final String msg2 = TextConcat.concat("La baliza dej\u00f3 de escuchar: ", e.getMessage());
                                Logger2.INSTANCE.log(LogLevel.AVISO, "MedioRedLocal", msg2, null);
                            }
                            return Unit.INSTANCE;
                        }
                        // A beacon is accepted only if it is exactly 27 bytes: byte 0 is 1, bytes
                        // 1–8 a token, bytes 9–10 a port and bytes 11–26 a 16-byte id. A packet
                        // whose token equals this medium's randomToken is skipped too.
                        if (packet.getLength() != 27 || buffer[0] != (byte) 1 || Arrays.equals(ByteArrays.slice(buffer, 1, 9), medium.randomToken)) {
                            continue;
                        }
                        // The port is big-endian, with each byte masked to 0–255: bytes 0x1F and
                        // 0x90 give 31×256+144 = 8080.
                        final int port = (((buffer[9] & 0xFF) << 8) | (buffer[10] & 0xFF));
                        final byte[] beaconId = ByteArrays.slice(buffer, 11, 27);
                        final InetAddress inetAddress = packet.getAddress();
                        // The port comes from the beacon and the address from the packet's sender.
                        // Both go to the handler inside a SocketOpener together with the medium.
                        onBeacon.handle(beaconId, new SocketOpener(medium, inetAddress, port));
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    final Function1 manager = (Function1) this.receiver;
                    final Function0 done = (Function0) this.firstArg;
                    final MutableIntState result = (MutableIntState) this.secondArg;
                    // The callback gets the current int value first, and done runs only after it
                    // returns.
                    manager.invoke(result.getIntValue());
                    done.invoke();
                    return Unit.INSTANCE;
                }
                case 16: {
                    final CoroutineScope scope = (CoroutineScope) this.receiver;
                    final MailboxSync syncMailbox = (MailboxSync) this.firstArg;
                    final MutableState syncing = (MutableState) this.secondArg;
                    final CoroutineDispatcher sharedDispatcher = Dispatchers.getIO();
                    // The RetryAllTask coroutine runs on WorkerDispatchers.background, and launch
                    // returns without waiting for it.
                    BuildersKt.launch(scope, WorkerDispatchers.background, CoroutineStart.DEFAULT, new RetryAllTask(syncMailbox, syncing, null, (byte) 10));
                    return Unit.INSTANCE;
                }
                // Read-modify-write of one chats_estado row. It loads the flags, draft and note,
                // or defaults when no row exists, applies cambio, and writes only if the result
                // differs.
                case 18: {
                    final ChatDatabase database = (ChatDatabase) this.receiver;
                    final String chatId2 = (String) this.firstArg;
                    final Function1 cambio = (Function1) this.secondArg;
                    final SqlDatabase db = database.db;
                    final CursorScope resultado = db.query("SELECT silenciado, fijado, archivado, borrador, nota FROM chats_estado WHERE chat_id = ?", new String[]{chatId2});
                    final Cursor cursor = resultado.cursor;
                    ChatState actuales;
                    try {
                        // Integer columns map to booleans by being non-zero, so 2 reads as true
                        // just like 1. NULL draft or note columns read as empty strings.
                        if (cursor.moveToFirst()) {
                            String borrador;
                            String nota;
                            actuales = new ChatState(cursor.getInt(0) != 0, cursor.getInt(1) != 0, cursor.getInt(2) != 0, ((borrador = cursor.getString(3)) == null) ? "" : borrador, ((nota = cursor.getString(4)) == null) ? "" : nota);
                        } else {
                            actuales = new ChatState();
                        }
                    } catch (Throwable t) {
                        // On an error the cursor scope is closed with that error attached and the
                        // error is rethrown. On success it is closed below, so it is closed
                        // exactly once on either path.
                        try {
                            throw t;
                        } finally {
                            AutoCloseableKt.closeFinally(resultado, t);
                        }
                    }
                    AutoCloseableKt.closeFinally(resultado, null);
                    final ChatState nuevo = (ChatState) cambio.invoke(actuales);
                    // States are compared with equals, so an unchanged state issues no SQL at all.
                    if (!Intrinsics.areEqual(nuevo, actuales)) {
                        final boolean silenciado = nuevo.muted;
                        final int archivado = nuevo.archived ? 1 : 0;
                        final int fijado = nuevo.pinned ? 1 : 0;
                        // A state with all flags false and both texts empty is stored as no row,
                        // so the table holds only chats that differ from the default. Any other
                        // state is upserted by chat_id.
                        if (!silenciado && fijado == 0 && archivado == 0 && nuevo.draft.length() == 0 && nuevo.note.length() == 0) {
                            db.execute("DELETE FROM chats_estado WHERE chat_id = ?", new String[]{chatId2});
                        } else {
                            db.execute("INSERT INTO chats_estado (chat_id, silenciado, fijado, archivado, borrador, nota)\nVALUES (?, ?, ?, ?, ?, ?)\nON CONFLICT(chat_id) DO UPDATE SET\n    silenciado = excluded.silenciado,\n    fijado     = excluded.fijado,\n    archivado  = excluded.archivado,\n    borrador   = excluded.borrador,\n    nota       = excluded.nota",
                                    new Object[]{chatId2, nuevo.muted ? 1 : 0, fijado, archivado, nuevo.draft, nuevo.note});
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Returns the stored alias for a mailbox contact or creates one. alias3 is invoked
                // only when no row exists; its bytes are then inserted with permitido set to 1 and
                // returned.
                case 19: {
                    final ChatDatabase database = (ChatDatabase) this.receiver;
                    final String peerId = (String) this.firstArg;
                    final Function0 alias3 = (Function0) this.secondArg;
                    final CursorScope resultado2 = database.db.query("SELECT alias FROM buzon_contactos WHERE peer_id = ?", new String[]{peerId});
                    final Cursor cursor2 = resultado2.cursor;
                    byte[] aliasBytes = null;
                    try {
                        if (cursor2.moveToNext()) {
                            aliasBytes = cursor2.getBlob(0);
                            // A row whose alias column is NULL makes requireNonNull throw here
                            // instead of leading to a newly generated alias.
                            Objects.requireNonNull(aliasBytes);
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            AutoCloseableKt.closeFinally(resultado2, t);
                        }
                    }
                    AutoCloseableKt.closeFinally(resultado2, null);
                    if (aliasBytes != null) {
                        return aliasBytes;
                    }
                    final Object[] objArr = new Object[2];
                    objArr[0] = peerId;
                    final byte[] alias2 = (byte[]) alias3.invoke();
                    objArr[1] = alias2;
                    database.db.execute("INSERT INTO buzon_contactos (peer_id, alias, permitido) VALUES (?, ?, 1)", objArr);
                    return alias2;
                }
                // Replaces a group's member list. Each given member is upserted as activo, and
                // then every other row of that group is deleted.
                case 20: {
                    final ArrayList members = (ArrayList) this.receiver;
                    final ChatDatabase database4 = (ChatDatabase) this.firstArg;
                    final String groupId2 = (String) this.secondArg;
                    final ArrayList keepPeerIds = new ArrayList(IterableUtils.collectionSizeOrDefault(members, 10));
                    int i3 = 0;
                    int size2 = members.size();
                    while (i3 < size2) {
                        final Object item = members.get(i3);
                        ++i3;
                        keepPeerIds.add(((GroupMemberRecord) item).peerId);
                    }
                    int i1 = 0;
                    int size3 = members.size();
                    while (i1 < size3) {
                        final Object obj = members.get(i1);
                        ++i1;
                        final GroupMemberRecord member = (GroupMemberRecord) obj;
                        final SqlDatabase db3 = database4.db;
                        final Object[] objArr2 = new Object[4];
                        objArr2[0] = groupId2;
                        objArr2[1] = member.peerId;
                        objArr2[2] = member.onion;
                        // added_at is in seconds as a double, so 1500 ms since the epoch gives
                        // 1.5. On conflict only onion and estado change, so an existing member
                        // keeps its first added_at.
                        objArr2[3] = ((System.currentTimeMillis() / 1000.0));
                        db3.execute("INSERT INTO group_members (group_id, peer_id, onion, estado, added_at)\n                   VALUES (?, ?, ?, 'activo', ?)\n                   ON CONFLICT(group_id, peer_id) DO UPDATE SET\n                     onion=excluded.onion, estado='activo'", objArr2);
                    }
                    // The joined text becomes the NOT IN list, while the bound values are groupId
                    // followed by every peer id in order. The join therefore has to yield one
                    // placeholder per id for the counts to match.
                    final String placeholders = AppUtilsKt2.joinToString(keepPeerIds, ",", null, null, new ElementFormatter((byte) 25), 30);
                    final ArrayList<Object> params2 = ListFactory.arrayListOf(groupId2);
                    List keepItemList = keepPeerIds;
                    params2.addAll(keepItemList);
                    database4.db.execute(ConcatHelper.concat("DELETE FROM group_members WHERE group_id = ? AND peer_id NOT IN (", placeholders, ")"), params2.toArray(new Object[0]));
                    return Unit.INSTANCE;
                }
                // Answers a nearby-link handshake as the called side. It reads a 33-byte hello,
                // finds the matching announcement, and exchanges nonces and MACs before handing
                // the secured channel to establishLink. Each rejection closes the pipe.
                case 21: {
                    final StreamPipe pipe = (StreamPipe) this.receiver;
                    final FenceTransport transportProtocol = (FenceTransport) this.firstArg;
                    final String name2 = (String) this.secondArg;
                    final Unit result = Unit.INSTANCE;
                    HelloMessage hello;
                    try {
                        final byte[] handshakeStart = pipe.readFully(33);
                        // Byte 0 is the hello version, and only 1 is accepted. Bytes 1–16 become
                        // the announcement id and bytes 17–32 the caller's nonce.
                        final byte identifier = handshakeStart[0];
                        if (identifier == 1) {
                            hello = new HelloMessage(ByteArrays.slice(handshakeStart, 1, 17), ByteArrays.slice(handshakeStart, 17, handshakeStart.length));
                        } else {
                            final String string = "Saludo con versi\u00f3n " + (int) identifier + " por " + pipe.peerName + ": se cierra";
                            Logger2.INSTANCE.log(LogLevel.AVISO, "EnlaceCerca", string, null);
                            try {
                                pipe.closeAll();
                            } catch (Throwable ignored) {
                            }
                            hello = null;
                        }
                    } catch (Exception e) {
                        // A short read or I/O error while reading the hello closes the pipe and
                        // leaves hello null, so nothing further happens.
                        try {
                            pipe.closeAll();
                        } catch (Throwable ignored) {
                        }
                        hello = null;
                    }
                    if (hello != null) {
                        // An unknown announcement id closes the pipe. A match yields the pending
                        // entry and the key used for every MAC below.
                        final Pair found = transportProtocol.findAnnouncement(hello.announcementId);
                        if (found == null) {
                            try {
                                pipe.closeAll();
                            } catch (Throwable ignored) {
                            }
                        } else {
                            final PendingEntry entry = (PendingEntry) found.getFirst();
                            final byte[] pendingKey = (byte[]) found.getSecond();
                            final SecureChannel secure = new SecureChannel(pipe, pendingKey, false);
                            // Our 16-byte nonce is sent first, and the session keys depend on the
                            // pending key and both nonces, so each side must hold both before
                            // deriving.
                            final byte[] nonceSc = AeadCipher.randomBytes(16);
                            try {
                                final OutputStream out = pipe.output;
                                out.write(nonceSc);
                                out.flush();
                                final byte[] label = PrivChatKeys.LABEL_CERCA_V1;
                                final SessionKeys keys = PrivChatKeys.deriveSessionKeys(pendingKey, hello.callerNonce, nonceSc);
                                // The caller's 32-byte tag is read only after our nonce is
                                // flushed, because that tag covers our nonce.
                                final byte[] et = pipe.readFully(32);
                                // The caller proves the key with a MAC over 'a' + its nonce + our nonce
                                final byte[] expectedEt = AeadCipher.seal((byte[]) keys.macKey, ByteArrays.concat(ByteArrays.concat(new byte[]{97}, hello.callerNonce), nonceSc));
                                if (!Arrays.equals(et, expectedEt)) {
                                    final String rejectMsg = "Apret\u00f3n rechazado a " + pipe.peerName + ": el MAC del que llama no cuadra";
                                    Logger2.INSTANCE.log(LogLevel.AVISO, "EnlaceCerca", rejectMsg, null);
                                    pipe.closeAll();
                                    return result;
                                }
                                // Our answer uses 'b' as prefix
                                final byte[] saData = AeadCipher.seal((byte[]) keys.macKey, ByteArrays.concat(ByteArrays.concat(new byte[]{98}, hello.callerNonce), nonceSc));
                                final OutputStream out2 = pipe.output;
                                out2.write(saData);
                                out2.flush();
                                secure.sendKey = (byte[]) keys.sendKey;
                                secure.receiveKey = (byte[]) keys.recvKey;
                                // ready is set only after both session keys are assigned and our
                                // tag has been sent.
                                secure.ready = true;
                            } catch (Exception e) {
                                final String message = "Apret\u00f3n fallido con ".concat(secure.stream.peerName);
                                Logger2.INSTANCE.log(LogLevel.AVISO, "EnlaceCerca", message, e);
                                try {
                                    secure.stream.closeAll();
                                } catch (Throwable ignored) {
                                }
                                return result;
                            }
                            // establishLink sits outside the inner try, so an exception from it is
                            // not logged here but leaves through the outer catch.
                            transportProtocol.establishLink(entry, secure, name2);
                        }
                    }
                    return result;
                }
                default:
                    // Opcodes 17, 22 and above are library code (see librarycopy/ActionTask); the app builds none of them.
                    throw new IllegalArgumentException("ActionTask opcode " + this.opcode);
            }
        } catch (Throwable t) {
            // The throw keyword only satisfies the compiler; it is never reached, because
            // sneakyThrow always throws itself.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as the same
        // object while the compiler treats the throw as unchecked.
        throw (T) thrown;
    }
}
