/*
 * Bundles up to six captured values into a no-argument callback whose kind byte picks one of seven
 * jobs. These are: stepping back through a scan picker; acting on a selected group member;
 * launching coroutine work that updates Compose state; inspecting a picked content Uri and sending
 * or staging it; resolving a chat item's network slot before posting a notice; and a blocking loop
 * that multicasts UDP packets every two seconds. Each constructor writes its own slot layout and
 * invoke() casts by the same positions, so the constructor and the kind must agree. Kinds 2, 3 and
 * 5 hand their main work to a launched coroutine, launchWithEngine or claimNetwork, while kind 4
 * does resolver and file I/O and kind 6 loops on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Serializable;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketOption;
import java.net.StandardSocketOptions;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import es.cynovex.privchat.R;

/**
 * A no-argument callback whose behaviour is chosen by kind. Each constructor decides which slot
 * holds what, and invoke() casts by the same positions.
 */
public final class BackgroundTask implements Function0 {
    /**
     * Picks the branch in invoke(); four constructors fix it, and the two generic constructors
     * take it as an argument.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;

    /**
     * Generic constructor: the first parameter fills slot second and the second fills slot first,
     * the next two fill third and fourth, and the two Serializable parameters fill fifth and
     * sixth. Kind 6 reads these slots as medium, server socket, address, key set, multicast socket
     * and token provider.
     */
    public BackgroundTask(Object userId, Object firstValue, Object thirdValue, Serializable repository, Object fourthValue, Serializable allFriends, byte kind) {
        this.kind = kind;
        this.second = userId;
        this.first = firstValue;
        this.third = thirdValue;
        this.fifth = repository;
        this.sixth = allFriends;
        this.fourth = fourthValue;
    }

    /**
     * Generic constructor whose two MutableState parameters go to first and third, the slots where
     * kinds 1 and 4 read their states; the third parameter lands in fourth and the fourth
     * parameter in sixth.
     */
    public BackgroundTask(Object secondValue, Object fifthValue, Object html, Object artworkHelper, MutableState firstState, MutableState thirdState, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstState;
        this.third = thirdState;
        this.fourth = html;
        this.fifth = fifthValue;
        this.sixth = artworkHelper;
    }

    /**
     * Kind 2 keeps the scope in slot second and the flag state in first, which case 2 sets to true
     * before launching.
     */
    public BackgroundTask(CoroutineScope mediaUrlState, MutableState chatDao, Context bookmarkSessionManager, MutableState userPreferences, MutableState mediaHeight, MutableIntState currentChatMediaMessage) {
        this.kind = 2;
        this.second = mediaUrlState;
        this.first = chatDao;
        this.fourth = bookmarkSessionManager;
        this.third = userPreferences;
        this.fifth = mediaHeight;
        this.sixth = currentChatMediaMessage;
    }

    /**
     * Kind 5 puts the ChatManager in second, the context in fifth, the scope in fourth, the
     * snackbar host in sixth and the state that case 5 clears in first.
     */
    public BackgroundTask(ChatManager chatEngine, Contact sessionState, Context todoDao, CoroutineScope chatDao, SnackbarHostState callbacks, MutableState messageStatusPoller) {
        this.kind = 5;
        this.second = chatEngine;
        this.third = sessionState;
        this.fifth = todoDao;
        this.fourth = chatDao;
        this.sixth = callbacks;
        this.first = messageStatusPoller;
    }

    /**
     * Kind 0 puts the list in second and the Pair state in first; the mode state goes to third,
     * the QrScanResult state to fifth, onBack to sixth and the loading flag to fourth.
     */
    public BackgroundTask(SnapshotStateList uiState, MutableState chatId, MutableState prevCountOnTime, MutableState dispatcherProvider, Function0 replyMessageDao, MutableState onSendMessage) {
        this.kind = 0;
        this.second = uiState;
        this.first = chatId;
        this.third = prevCountOnTime;
        this.fifth = dispatcherProvider;
        this.sixth = replyMessageDao;
        this.fourth = onSendMessage;
    }

    /**
     * Kind 3 puts the state it clears in first, the engine in second, the LargeFileRef in third,
     * the scope in fifth, the snackbar host in fourth and the context in sixth.
     */
    public BackgroundTask(MutableState editPrivateMessage, ChatEngine chatEngine, LargeFileRef onDeleteMessageForMe, CoroutineScope chatDao, SnackbarHostState coroutineScope, Context callbacks) {
        this.kind = 3;
        this.first = editPrivateMessage;
        this.second = chatEngine;
        this.third = onDeleteMessageForMe;
        this.fifth = chatDao;
        this.fourth = coroutineScope;
        this.sixth = callbacks;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        // i2 starts at 1 and serves as a flag in kinds 0 and 5: it is set to 0 when the condition
        // fails and stays 1 when it holds.
        int i2 = 1;
        switch (this.kind) {
            case 0:
                ScanMode pickerStep = ScanMode.PAGINAS;
                ScanMode pickerStep2 = ScanMode.CAMARA;
                SnapshotStateList uiState = (SnapshotStateList) this.second;
                State chatIdState = (MutableState) this.first;
                MutableState userProfileState = (MutableState) this.third;
                MutableState lastOnlineTimeState = (MutableState) this.fifth;
                Function0 onBack = (Function0) this.sixth;
                MutableState isLoading = (MutableState) this.fourth;
                // Nothing happens while the Pair state holds a value; every step below needs it to
                // be null.
                if (((Pair) chatIdState.getValue()) == null) {
                    // In RECORTE mode the next mode comes from the stored QrScanResult: CAMARA if
                    // the result came from the camera, otherwise PAGINAS, which includes the case
                    // where no result is stored. The result is cleared before the mode changes.
                    if (((ScanMode) userProfileState.getValue()) == ScanMode.RECORTE) {
                        QrScanResult selection = (QrScanResult) lastOnlineTimeState.getValue();
                        if (selection == null || !selection.fromCamera) {
                            i2 = 0;
                        }
                        lastOnlineTimeState.setValue(null);
                        userProfileState.setValue(i2 != 0 ? pickerStep2 : pickerStep);
                    } else if (((ScanMode) userProfileState.getValue()) == pickerStep2 && !uiState.isEmpty()) {
                        userProfileState.setValue(pickerStep);
                    } else if (uiState.isEmpty()) {
                        onBack.invoke();
                    } else {
                        // Any other mode with a non-empty list, such as PAGINAS with two pages,
                        // sets the loading flag rather than leaving.
                        isLoading.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                GroupUi currentUserId = (GroupUi) this.second;
                Function1 onAddParticipants = (Function1) this.fifth;
                GroupMember member = (GroupMember) this.fourth;
                Function1 onEditGroup = (Function1) this.sixth;
                MutableState selectedMember = (MutableState) this.first;
                MutableState showOptionsSheet = (MutableState) this.third;
                // The selection and the sheet flag are cleared before the callback runs. Admins
                // get onAddParticipants with the member's peerId, and everyone else gets
                // onEditGroup.
                selectedMember.setValue(null);
                showOptionsSheet.setValue(Boolean.FALSE);
                String targetId = member.peerId;
                if (currentUserId.isAdmin) {
                    onAddParticipants.invoke(targetId);
                } else {
                    onEditGroup.invoke(targetId);
                }
                return Unit.INSTANCE;
            case 2:
                CoroutineScope fileRepository = (CoroutineScope) this.second;
                MutableState chatDao = (MutableState) this.first;
                Context userDao = (Context) this.fourth;
                MutableState todoDao = (MutableState) this.third;
                MutableState userPreferences = (MutableState) this.fifth;
                MutableIntState imageCallback = (MutableIntState) this.sixth;
                // The flag is set to true synchronously, and the same state goes to
                // SuspendStepCoroutine variant 5 along with the context, the third and fifth
                // states and the int state.
                chatDao.setValue(Boolean.TRUE);
                BuildersKt.launch(fileRepository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStepCoroutine(userDao, chatDao, todoDao, userPreferences, imageCallback, null, (byte) 5));
                return Unit.INSTANCE;
            case 3:
                LargeFileRef currentMessage = (LargeFileRef) this.third;
                CoroutineScope chatDao2 = (CoroutineScope) this.fifth;
                SnackbarHostState coroutineScope = (SnackbarHostState) this.fourth;
                Context callbacks = (Context) this.sixth;
                MutableState userState = (MutableState) this.first;
                ChatEngine chatEngine = (ChatEngine) this.second;
                // The state is cleared before ActionJob variant 20 is handed the stored
                // LargeFileRef, so the clear happens even if the job later fails.
                userState.setValue(null);
                DatabaseBuilder.launchWithEngine(chatDao2, coroutineScope, callbacks, chatEngine, new ActionJob(chatEngine, currentMessage, (byte) 20));
                return Unit.INSTANCE;
            case 4:
                Context context = (Context) this.second;
                Uri relayHandshakeHelper = (Uri) this.fifth;
                String myKeyPair = (String) this.fourth;
                ChatEngine fileEncryptionHelper = (ChatEngine) this.sixth;
                MutableState editingMessage = (MutableState) this.first;
                MutableState editingPreview = (MutableState) this.third;
                // These defaults, the name "adjunto" and size -1 for unknown, stay in place when
                // the query returns no cursor or no row, or when the columns are null.
                long fileSize = -1;
                String conversationId = "adjunto";
                Cursor relayHandshakeHelper2 = context.getContentResolver().query(relayHandshakeHelper, null, null, null, null);
                if (relayHandshakeHelper2 != null) {
                    try {
                        // Only the first row is read; getColumnIndex returns -1 for a column the
                        // provider lacks, and the >= 0 checks then skip it.
                        int nameIndex = relayHandshakeHelper2.getColumnIndex("_display_name");
                        int sizeIndex = relayHandshakeHelper2.getColumnIndex("_size");
                        if (relayHandshakeHelper2.moveToFirst()) {
                            if (nameIndex >= 0 && !relayHandshakeHelper2.isNull(nameIndex)) {
                                conversationId = relayHandshakeHelper2.getString(nameIndex);
                            }
                            if (sizeIndex >= 0 && !relayHandshakeHelper2.isNull(sizeIndex)) {
                                fileSize = relayHandshakeHelper2.getLong(sizeIndex);
                            }
                        }
                    } catch (Throwable error) {
                        // On error the cursor is closed with the error attached and the error is
                        // rethrown; on success it is closed just after the block.
                        CloseableKt.closeFinally(relayHandshakeHelper2, error);
                        throw error;
                    }
                    relayHandshakeHelper2.close();
                }
                boolean isImage = MediaExtensions.isImageFile(conversationId);
                // Names that isImageFile accepts, and any file of unknown size, are read fully
                // into memory; for example, a provider with no _size column sends every file down
                // this path.
                if (isImage || fileSize < 0) {
                    PayloadHolder readAttachment = AppUtilsKt2.readAttachment(context, relayHandshakeHelper);
                    byte[] fileBytes = readAttachment.bytes;
                    String filename = readAttachment.name;
                    // The name returned by readAttachment, not the display name, decides again.
                    // Image bytes are staged in editingMessage as a Pair with the prepared upload,
                    // and other bytes are sent at once with an empty string and false.
                    if (MediaExtensions.isImageFile(filename)) {
                        editingMessage.setValue(new Pair(myKeyPair, AppTheme.prepareUpload(0, fileBytes)));
                    } else {
                        fileEncryptionHelper.sendAttachment(myKeyPair, filename, fileBytes, "", false);
                    }
                } else {
                    Object permissionResult;
                    try {
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; any failure, such as a
                        // SecurityException for a Uri without persistable grants, is caught and
                        // the upload continues.
                        context.getContentResolver().takePersistableUriPermission(relayHandshakeHelper, 1);
                        permissionResult = Boolean.TRUE;
                    } catch (Throwable error) {
                        permissionResult = new Result.Failure(error);
                    }
                    Boolean persisted = (Boolean) (permissionResult instanceof Result.Failure ? Boolean.FALSE : permissionResult);
                    // 32 * 1048576 is 33,554,432 bytes (32 MiB). A 40,000,000-byte file is staged
                    // as a LargeFileRef in editingPreview, while one of exactly 33,554,432 bytes
                    // is uploaded straight away by Uri string without being read here.
                    if (fileSize > 32 * 1048576) {
                        editingPreview.setValue(new LargeFileRef(myKeyPair, relayHandshakeHelper, conversationId, fileSize));
                    } else {
                        String uriString = relayHandshakeHelper.toString();
                        fileEncryptionHelper.uploadAttachment(myKeyPair, conversationId, fileSize, uriString, "");
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ChatManager chatEngine3 = (ChatManager) this.second;
                ChatItem message = (ChatItem) this.third;
                Context todoDao2 = (Context) this.fifth;
                CoroutineScope chatDao3 = (CoroutineScope) this.fourth;
                SnackbarHostState coroutineScope2 = (SnackbarHostState) this.sixth;
                MutableState messageStatusPoller = (MutableState) this.first;
                // The notice and the state clear at the end run whether or not the lookup
                // succeeds; a lookup that throws is treated the same as no slot found.
                String fileId = message.id;
                BluetoothMeshManager repository = chatEngine3.getChat();
                LinkOpenAction onNetworkResult = new LinkOpenAction(todoDao2, chatDao3, coroutineScope2, (byte) 4);
                TaggedHolder pendingFiles = repository.meshClient;
                Object lookupResult;
                try {
                    lookupResult = pendingFiles.findSlotByKey(fileId);
                } catch (Throwable error) {
                    lookupResult = new Result.Failure(error);
                }
                SlotEntry resolvedRef = (SlotEntry) (lookupResult instanceof Result.Failure ? null : lookupResult);
                if (resolvedRef != null) {
                    int networkId = resolvedRef.index;
                    List list = ((ChatState3) repository.repository.state.getValue()).items;
                    // Look for another file with a payload that already uses the same network.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                i2 = 0;
                                break;
                            }
                            Contact otherFile = (Contact) iterator.next();
                            // A match needs a different id, non-null groupNames and a peer whose
                            // channel index equals this item's slot index; the first match stops
                            // the loop with i2 still 1.
                            if (!Intrinsics.areEqual(otherFile.id, fileId) && otherFile.groupNames != null && pendingFiles.readChannelIndex(otherFile.peerId) == networkId) {
                                break;
                            }
                        }
                    } else {
                        i2 = 0;
                    }
                    // When the slot is not primary and another item shares its network, the item
                    // is moved to channel 0 (failures ignored), retryCount is raised and the
                    // callback gets true at once. Otherwise claimNetwork resolves networkId and
                    // reports through the same LinkOpenAction.
                    if (!resolvedRef.entry.isPrimary && i2 != 0) {
                        try {
                            pendingFiles.assignChannel(0, fileId);
                        } catch (Throwable ignored) {
                        }
                        MutableStateFlow stateFlow = repository.stateFlow;
                        // If another writer changes the state between getValue and compareAndSet,
                        // the copy is rebuilt from the new value, so concurrent increments are not
                        // lost; for example, retryCount 3 becomes 4.
                        while (true) {
                            Object value = stateFlow.getValue();
                            MeshState state = (MeshState) value;
                            if (stateFlow.compareAndSet(value, MeshState.copy(state, false, null, null, null, false, null, null, state.retryCount + 1, 127))) {
                                break;
                            }
                        }
                        onNetworkResult.invoke(Boolean.TRUE);
                    } else {
                        repository.claimNetwork(networkId, onNetworkResult);
                    }
                }
                String string = todoDao2.getString(R.string.chat_priv_archive_notice, message.name);
                MessageNotifier.postMessage(chatDao3, coroutineScope2, string);
                messageStatusPoller.setValue(null);
                return Unit.INSTANCE;
            case 6:
                LocalNetworkMedium nearbyServerCallback = (LocalNetworkMedium) this.second;
                ServerSocket activeChatId = (ServerSocket) this.first;
                InetAddress selectedEmojiId = (InetAddress) this.third;
                ConcurrentHashMap.KeySetView showEmojiPalette = (ConcurrentHashMap.KeySetView) this.fifth;
                MulticastSocket listOf = (MulticastSocket) this.fourth;
                Function0 tokenProvider = (Function0) this.sixth;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Runs on the caller's thread until running turns false or the thread is
                // interrupted. The interface list and the tokens are fetched again on each pass,
                // so changes take effect within one two-second cycle.
                while (nearbyServerCallback.running) {
                    Object pingHandler;
                    try {
                        pingHandler = LocalNetworkMedium.joinMulticastInterfaces(nearbyServerCallback, showEmojiPalette, listOf, selectedEmojiId);
                    } catch (Throwable error) {
                        pingHandler = new Result.Failure(error);
                    }
                    // Failing to list interfaces, or to get tokens, yields an empty list; that
                    // pass then sends nothing, but the loop goes on.
                    if (pingHandler instanceof Result.Failure) {
                        pingHandler = emptyList;
                    }
                    List list2 = (List) pingHandler;
                    Object tokens;
                    try {
                        tokens = (List) tokenProvider.invoke();
                    } catch (Throwable error) {
                        tokens = new Result.Failure(error);
                    }
                    if (tokens instanceof Result.Failure) {
                        tokens = emptyList;
                    }
                    // Announce the server port together with each 16-byte token on every multicast interface.
                    for (byte[] mintedKeyFile : (List<byte[]>) tokens) {
                        // Tokens of any other length are skipped. The 27-byte packet gets 1 in
                        // byte 0 and the server's port in bytes 9 and 10, high byte first: port
                        // 5000 (0x1388) is written as 0x13, then 0x88.
                        if (mintedKeyFile.length == 16) {
                            byte[] packetBytes = new byte[27];
                            packetBytes[0] = 1;
                            qi.h0(nearbyServerCallback.randomToken, packetBytes, 1, 12);
                            packetBytes[9] = (byte) (activeChatId.getLocalPort() >> 8);
                            packetBytes[10] = (byte) activeChatId.getLocalPort();
                            qi.h0(mintedKeyFile, packetBytes, 11, 12);
                            // Each token's packet is built once and sent to the stored address on
                            // port 47142 through every interface in turn.
                            DatagramPacket datagramPacket = new DatagramPacket(packetBytes, packetBytes.length, selectedEmojiId, 47142);
                            for (NetworkInterface itf : (List<NetworkInterface>) list2) {
                                try {
                                    SocketOption<NetworkInterface> multicastOption = StandardSocketOptions.IP_MULTICAST_IF;
                                    // A failure on one interface is ignored, so the remaining
                                    // interfaces still get the packet.
                                    TextNetHelpers.setMulticastInterface(listOf, itf);
                                    listOf.send(datagramPacket);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                    try {
                        // An interruption during the two-second pause breaks out of the loop and
                        // ends the task; otherwise the next pass starts.
                        Thread.sleep(2000L);
                        continue;
                    } catch (InterruptedException e) {
                    }
                    break;
                }
                return Unit.INSTANCE;
            default:
                // Kinds 7 and up were the library's (librarycopy/BackgroundTask); the app builds none.
                throw new IllegalStateException("BackgroundTask kind " + this.kind);
        }
    }
}
