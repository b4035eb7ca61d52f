/*
 * Packs up to eight captured values into one object that Compose and coroutine code can call with
 * one argument (Function1) or with two (Function2), and the kind byte picks the branch. The
 * one-argument invoke fills a LazyListScope with rows, shares a ChatItem or asks for permissions
 * first, launches BackupImportCoroutine with a passphrase, starts a ChatBackgroundTask with image
 * bytes, or swaps in a new ChatItem after deleting a file. The two-argument invoke builds one
 * message action from the stored engine and its two arguments and runs it through
 * ActionRunner2.runAction. Each invoke reads the kind numbers separately, so the same byte means
 * different work depending on the arity the caller uses. The type of each slot is fixed only by
 * the constructor that set the kind.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Pair;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.io.FilesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One callback whose behaviour is chosen by kind. Each constructor fixes kind and the slots invoke
 * casts for that kind, so a slot moved in a constructor must be moved in the matching case too.
 */
public final class ActionDispatcher implements Function1, Function2 {
    /**
     * Picks the branch in both invoke methods; a constructor sets it once and nothing changes it
     * afterwards.
     */
    public final byte kind;
    /**
     * The eight slots are untyped and their meaning depends on kind; the four-slot constructor
     * leaves fifth through eighth null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Builds a kind-5 instance whose slots run first to eighth in argument order: session,
     * selector state, engine, ChatManager, auto-delete state, scope, snackbar host, context.
     */
    public static ActionDispatcher create(SessionState session, MutableState selectorState, ChatEngine chatEngine, ChatManager privChatStore, MutableState autoDeleteState, CoroutineScope scope, SnackbarHostState messageHost, Context context) {
        return new ActionDispatcher(session, selectorState, chatEngine, privChatStore, autoDeleteState, scope, messageHost, context);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kinds 0, 2, 3, 4 and 5 have their own branch; any other kind falls to default,
        // which expects a scope, states and a File. Instances from the createKind factories hold
        // an engine, a scope, a snackbar host and a context in the first four slots, so calling
        // this method on them would cast those slots to types they do not hold.
        switch (this.kind) {
            case 0:
                ArrayList members = (ArrayList) this.first;
                java.util.Map expandedMap = (java.util.Map) this.third;
                MutableState expandedGroupKeyState = (MutableState) this.second;
                MutableState groupDisabledState = (MutableState) this.fifth;
                Function1 groupOperations = (Function1) this.seventh;
                GroupActivityLogger groupActivityLogger = (GroupActivityLogger) this.eighth;
                MutableState supportedFriendsState = (MutableState) this.fourth;
                MutableState groupSaveStateHolder = (MutableState) this.sixth;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // The header item is always emitted first, so it shows even when the member list
                // is empty; StateMapper gets the map and the two states it reads.
                lazyListScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-301687005, true, new StateMapper(expandedMap, expandedGroupKeyState, groupDisabledState, (byte) 0)));
                // An empty list adds one placeholder item after the header; the items(0, ...) call
                // below then adds no rows.
                if (members.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ByteArrayUtils.EMPTY_CONTENT);
                }
                // The row count is taken from members.size() at this call; LambdaFunction with
                // KeyProvider supplies each row's key and ListElementAccessor its content type,
                // both looked up by index in the same members list.
                lazyListScope.items(members.size(), new LambdaFunction(new KeyProvider((byte) 2), members, (byte) 0), new ListElementAccessor(members, (byte) 0), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ItemsApplier(members, groupOperations, groupActivityLogger, supportedFriendsState, groupSaveStateHolder)));
                return Unit.INSTANCE;
            case 2:
                NearbyShareManager meshRepo = (NearbyShareManager) this.first;
                ChatItem item = (ChatItem) this.third;
                ManagedActivityResultLauncher pageStore = (ManagedActivityResultLauncher) this.fourth;
                MutableState sharedFileState = (MutableState) this.second;
                MutableState showWarningState = (MutableState) this.fifth;
                CoroutineScope scope = (CoroutineScope) this.sixth;
                SnackbarHostState chatEngine = (SnackbarHostState) this.seventh;
                Context context = (Context) this.eighth;
                ImageRequest request = (ImageRequest) obj;
                // Either condition is enough, and because || short-circuits, the permission check
                // is skipped entirely while the stored mode is WIFI.
                if ((ConnectionMode) sharedFileState.getValue() == ConnectionMode.WIFI || meshRepo.hasPermissions()) {
                    ByteArrayUtils.shareItem(meshRepo, scope, sharedFileState, chatEngine, context, item, request);
                } else {
                    // The pending (item, request) pair is kept in showWarningState and the system
                    // permission request for requiredPermissions is launched; nothing is shared on
                    // this path.
                    showWarningState.setValue(new Pair(item, request));
                    pageStore.launch(NearbyShareManager.requiredPermissions);
                }
                return Unit.INSTANCE;
            case 3:
                List photos = (List) this.first;
                List photoUris = (List) this.third;
                Function0 onPhotoClick = (Function0) this.second;
                Function0 onBack = (Function0) this.fifth;
                String title = (String) this.fourth;
                String subtitle = (String) this.sixth;
                byte[] imageBytes = (byte[]) this.eighth;
                Function1 onPhotoDeleted = (Function1) this.seventh;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                // The fixed key gives the header a stable identity in the lazy list; the photo
                // rows get their keys from HistoryItemKey and a null content type for every index.
                lazyListScope2.item("historias-mias", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1267171554, true, new HistoryActions(photoUris, onPhotoClick, onBack, title, subtitle, imageBytes)));
                lazyListScope2.items(photos.size(), new HistoryItemKey(photos, (byte) 0), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1851614219, true, new HistoryItemContent(photos, onPhotoDeleted, (byte) 0)));
                return Unit.INSTANCE;
            case 4:
                // The busy flag in slot second is set to true synchronously, before the launch.
                // The same state object is then passed into BackupImportCoroutine together with
                // the context, the session, the passphrase and the remaining states.
                String passphrase = (String) obj;
                ((MutableState) this.second).setValue(Boolean.TRUE);
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupImportCoroutine((Context) this.third, (ProfileSession) this.seventh, passphrase, (MutableState) this.second, (MutableState) this.fifth, (MutableState) this.fourth, (MutableState) this.sixth, (MutableIntState) this.eighth, null));
                return Unit.INSTANCE;
            case 5:
                SessionState session = (SessionState) this.first;
                MutableState showImageSelector = (MutableState) this.second;
                ChatEngine chatManager = (ChatEngine) this.third;
                ChatManager privChatStore = (ChatManager) this.fourth;
                MutableState setAutoDeleteOfferedInSession = (MutableState) this.fifth;
                CoroutineScope coroutineScope = (CoroutineScope) this.sixth;
                SnackbarHostState callbacks = (SnackbarHostState) this.seventh;
                Context translatedState = (Context) this.eighth;
                byte[] it = (byte[]) obj;
                // The selector state is reset from the session id before the task is handed off,
                // so the reset happens even if the task later fails.
                showImageSelector.setValue(DatabaseBuilder.initialSelection(session.id));
                ChatEngine engine = chatManager;
                // ChatBackgroundTask receives the raw bytes given to invoke plus the session,
                // engine, ChatManager and auto-delete state; launchWithEngine also gets the scope,
                // snackbar host and context.
                DatabaseBuilder.launchWithEngine(coroutineScope, callbacks, translatedState, engine, new ChatBackgroundTask(session, it, engine, privChatStore, setAutoDeleteOfferedInSession));
                return Unit.INSTANCE;
            default:
                CoroutineScope dpScope = (CoroutineScope) this.first;
                MutableState currentItemState = (MutableState) this.second;
                File file = (File) this.third;
                MutableState isUpdatingDp = (MutableState) this.fifth;
                MutableState showSkeletonDp = (MutableState) this.fourth;
                MutableState showProgressDp = (MutableState) this.sixth;
                MutableState localDpBitmap = (MutableState) this.seventh;
                ChatEngine dpRepository = (ChatEngine) this.eighth;
                ChatItem resultItem = (ChatItem) obj;
                // Deleting the file is best effort because any Throwable is swallowed, so the
                // state updates and the launch below still run when deletion fails.
                try {
                    FilesKt.deleteRecursively(file);
                } catch (Throwable ignored) {
                }
                // All five states are written before the coroutine starts. The coroutine receives
                // showProgressDp and localDpBitmap, which it sees already set to null and true.
                currentItemState.setValue(resultItem);
                isUpdatingDp.setValue(null);
                showSkeletonDp.setValue(ProcessStatus.PREPARADO);
                showProgressDp.setValue(null);
                localDpBitmap.setValue(Boolean.TRUE);
                BuildersKt.launch(dpScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendStepCoroutine(dpRepository, resultItem, showProgressDp, localDpBitmap, null, (byte) 8));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3 slots differ from the parameter order: photos go to first, onPhotoClick to second,
     * photoUris to third, title to fourth, onBack to fifth, subtitle to sixth, onPhotoDeleted to
     * seventh and imageBytes to eighth, which is where case 3 reads them.
     */
    public ActionDispatcher(Function0 onPhotoClick, Function0 onBack, Function1 onPhotoDeleted, String title, String subtitle, List photos, List photoUris, byte[] imageBytes) {
        this.kind = 3;
        this.first = photos;
        this.third = photoUris;
        this.second = onPhotoClick;
        this.fifth = onBack;
        this.fourth = title;
        this.sixth = subtitle;
        this.eighth = imageBytes;
        this.seventh = onPhotoDeleted;
    }

    /**
     * Kind 2 puts the ChatItem (second parameter) in slot third and the ConnectionMode state
     * (fourth parameter) in slot second, the launcher in fourth and the warning state in fifth,
     * matching the casts in case 2.
     */
    public ActionDispatcher(NearbyShareManager passkeyAuth, ChatItem chatDao, ManagedActivityResultLauncher myKeyPair, MutableState todoDao, MutableState messageHandler, CoroutineScope messageDao, SnackbarHostState notificationHelper, Context vibrationHelper) {
        this.kind = 2;
        this.first = passkeyAuth;
        this.third = chatDao;
        this.fourth = myKeyPair;
        this.second = todoDao;
        this.fifth = messageHandler;
        this.sixth = messageDao;
        this.seventh = notificationHelper;
        this.eighth = vibrationHelper;
    }

    /**
     * Kind 5 maps its parameters to slots first through eighth in order, matching the casts in
     * case 5 and the argument order of create().
     */
    public ActionDispatcher(SessionState sessionState, MutableState encryptionHelper, ChatEngine chatSecretStore, ChatManager peerKeys, MutableState messageProtocolHandler, CoroutineScope identityStore, SnackbarHostState connectionManager, Context sessionAuthStore) {
        this.kind = 5;
        this.first = sessionState;
        this.second = encryptionHelper;
        this.third = chatSecretStore;
        this.fourth = peerKeys;
        this.fifth = messageProtocolHandler;
        this.sixth = identityStore;
        this.seventh = connectionManager;
        this.eighth = sessionAuthStore;
    }

    /**
     * Takes any kind. The second argument fills slot third and the third argument fills slot
     * second, while the three State arguments fill fifth, fourth and sixth in that order; the
     * default branch of invoke(Object) casts those three to MutableState.
     */
    public ActionDispatcher(Object firstValue, Object thirdValue, Object secondValue, State fifthState, State fourthState, State sixthState, Object seventhValue, Object eighthValue, byte kind) {
        this.kind = kind;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
        this.fifth = fifthState;
        this.fourth = fourthState;
        this.sixth = sixthState;
        this.seventh = seventhValue;
        this.eighth = eighthValue;
    }

    /**
     * Kind 4 for invoke(Object): the ProfileSession goes to seventh and the MutableIntState to
     * eighth, with the other states in fifth, fourth and sixth, in the order case 4 passes them to
     * BackupImportCoroutine.
     */
    public ActionDispatcher(CoroutineScope messageDao, MutableState chatDao, Context currentMessage, ProfileSession fileEncryptionHelper, MutableState fileThreshold, MutableState contentHash, MutableState messageProtocolHandler, MutableIntState messageProtocolHandler2) {
        this.kind = 4;
        this.first = messageDao;
        this.second = chatDao;
        this.third = currentMessage;
        this.seventh = fileEncryptionHelper;
        this.fifth = fileThreshold;
        this.fourth = contentHash;
        this.sixth = messageProtocolHandler;
        this.eighth = messageProtocolHandler2;
    }

    /**
     * Kind 0: the map goes to slot third and the expanded-key state to second; the last two
     * MutableState arguments land in fourth and sixth, which case 0 hands to ItemsApplier.
     */
    public ActionDispatcher(ArrayList members, java.util.Map expandedMap, MutableState expandedGroupKeyState, MutableState loadingGroupKeyState, Function1 onGroupClick, GroupActivityLogger activeRouteKeyState, MutableState onNavigateToSettingsKeyState, MutableState onNavigateToThemeCreator) {
        this.kind = 0;
        this.first = members;
        this.third = expandedMap;
        this.second = expandedGroupKeyState;
        this.fifth = loadingGroupKeyState;
        this.seventh = onGroupClick;
        this.eighth = activeRouteKeyState;
        this.fourth = onNavigateToSettingsKeyState;
        this.sixth = onNavigateToThemeCreator;
    }

    /**
     * Fills only the four slots that invoke(Object, Object) reads, and fifth to eighth stay null;
     * a kind outside 0 to 13 reaches that method's default branch.
     */
    public ActionDispatcher(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, byte kind) {
        this.kind = kind;
        this.first = chatEngine;
        this.second = coroutineScope;
        this.third = imageOptions;
        this.fourth = context;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
        this.eighth = null;
    }

    public static ActionDispatcher createKindEleven(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 11);
    }

    /**
     * This kind 4 selects SetValueTask in the two-argument invoke and has nothing to do with the
     * BackupImportCoroutine branch that kind 4 selects in invoke(Object).
     */
    public static ActionDispatcher createKindFour(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 4);
    }

    public static ActionDispatcher createKindFourteen(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 14);
    }

    public static ActionDispatcher createKindOne(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 1);
    }

    public static ActionDispatcher createKindThirteen(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 13);
    }

    public static ActionDispatcher createKindThree(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 3);
    }

    public static ActionDispatcher createKindTwo(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 2);
    }

    public static ActionDispatcher createKindZero(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The slots are cast before the switch for every kind, so an instance whose first four
        // slots hold other types fails with ClassCastException even on a branch that would not use
        // them.
        byte kind = this.kind;
        ChatEngine store = (ChatEngine) this.first;
        CoroutineScope coroutineScope = (CoroutineScope) this.second;
        SnackbarHostState imageOptions = (SnackbarHostState) this.third;
        Context context = (Context) this.fourth;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String messageId = (String) first;
                String status = (String) second;
                // Every branch builds one action from the engine and the two arguments and runs it
                // with the same scope, snackbar host, context and engine. The trailing byte picks
                // the action's variant: MessageTextAction gets 1 here, 2 for kind 7 and 0 for kind
                // 9.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new MessageTextAction(store, messageId, status, (byte) 1));
                return unit;
            case 1:
                MessageUi message = (MessageUi) first;
                String attachment = (String) second;
                // Kinds 1 and 14 both build AttachmentDownloadAction from a message and an
                // attachment string, but through different constructors: here the engine comes
                // first, in the default branch the message does.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new AttachmentDownloadAction(store, attachment, message));
                return unit;
            case 2:
                MessageUi messageUi = (MessageUi) first;
                // Unboxing a null second argument throws NullPointerException, here and in every
                // other Boolean branch.
                boolean visible = ((Boolean) second).booleanValue();
                // VisibilityAction is shared by kinds 2, 3, 11 and 12, which differ only in the
                // variant byte: 1, 2, 0 and 3.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new VisibilityAction(store, messageUi, visible, (byte) 1));
                return unit;
            case 3:
                MessageUi messageUi2 = (MessageUi) first;
                boolean visible2 = ((Boolean) second).booleanValue();
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new VisibilityAction(store, messageUi2, visible2, (byte) 2));
                return unit;
            case 4:
                MessageUi model = (MessageUi) first;
                Double number = (Double) second;
                // Kinds 4 and 13 both build SetValueTask from a MessageUi and a boxed Double, with
                // variants 0 and 1; a null number passes the cast unchanged.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new SetValueTask(store, model, number, (byte) 0));
                return unit;
            case 5:
                String text = (String) first;
                boolean enabled = ((Boolean) second).booleanValue();
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new MessageFlagAction((byte) 1, store, text, enabled));
                return unit;
            case 6:
                String messageId2 = (String) first;
                List action = (List) second;
                // The list argument is forwarded as it is to DispatchTask3 with variant 25.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new DispatchTask3(store, messageId2, action, (byte) 25));
                return unit;
            case 7:
                String messageId3 = (String) first;
                String id = (String) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new MessageTextAction(store, messageId3, id, (byte) 2));
                return unit;
            case 8:
                String messageId4 = (String) first;
                Integer value = (Integer) second;
                // IntValueTask takes variant 1 for kind 8 and variant 0 for kind 10; the Integer
                // stays boxed, so null is passed through.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new IntValueTask(store, messageId4, value, (byte) 1));
                return unit;
            case 9:
                String messageId5 = (String) first;
                String pollId = (String) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new MessageTextAction(store, messageId5, pollId, (byte) 0));
                return unit;
            case 10:
                String messageId6 = (String) first;
                Integer value2 = (Integer) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new IntValueTask(store, messageId6, value2, (byte) 0));
                return unit;
            case 11:
                MessageUi messageUi3 = (MessageUi) first;
                boolean visible3 = ((Boolean) second).booleanValue();
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new VisibilityAction(store, messageUi3, visible3, (byte) 0));
                return unit;
            case 12:
                MessageUi messageUi4 = (MessageUi) first;
                boolean visible4 = ((Boolean) second).booleanValue();
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new VisibilityAction(store, messageUi4, visible4, (byte) 3));
                return unit;
            case 13:
                MessageUi model2 = (MessageUi) first;
                Double number2 = (Double) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new SetValueTask(store, model2, number2, (byte) 1));
                return unit;
            // Reached for kind 14 and for any kind outside 0 to 13.
            default:
                MessageUi message2 = (MessageUi) first;
                String attachment2 = (String) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new AttachmentDownloadAction(message2, store, attachment2));
                return unit;
        }
    }
}
