package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.camera.core.processing.TargetUtils;
import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;

import es.cynovex.privchat.R;

import java.io.File;
import java.security.KeyStore;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Base class of a small UI state hierarchy (IdleState is its "Idle()" case) into which R8 moved
 * static helpers from several places:
 * <ul>
 * <li>runAction (also called launch, launchAction, launchSync): the screens' way to run one
 * blocking ChatEngine action off the main thread and show its failure to the user;</li>
 * <li>cleanUp and deleteFile: ChatManager companion helpers (wipe all local data after the
 * manager is shut down; delete one file);</li>
 * <li>tryStartActivity: start an activity, false when nothing handles the intent;</li>
 * <li>library calls: updateChangedFlags (Compose runtime), targetName (CameraX TargetUtils),
 * traverseDescendants (Compose TraversableNode).</li>
 * </ul>
 */
public abstract class ActionRunner2 {
    private static final String TAG = "PrivChat";

    // The lists of ChatManager's companion (ChatManager.kt): what a wipe removes.
    private static final String[] SENSITIVE_FILES = {
        "identity.bin", "prekeys.bin", "db_key.bin",
        "test_peer_identity.bin", "test_peer_prekeys.bin",
        "tor_hsid.bin",
    };
    private static final String[] DATA_DIRS = {"attachments", "attachments_test_peer", "tor_state", "canales"};
    private static final String[] DATABASE_FILES = {"privchat.db", "test_peer.db"};
    private static final String[] DATABASE_SUFFIXES = {"", "-wal", "-shm", "-journal"};
    private static final String[] MASTER_KEY_NAMES = {
        "privchat_identity_master_v1", "privchat_prekeys_master_v1",
        "privchat_db_master_v1", "privchat_test_peer_identity_v1",
        "privchat_test_peer_prekeys_v1",
    };

    protected ActionRunner2() {
    }

    // ---- running a screen action ----

    /**
     * Launches the action in the screen's scope: the action (a blocking ChatEngine call) runs on
     * Dispatchers.IO; if it throws, the failure is logged and its message (the checks in the
     * actions throw with a user-facing Spanish text) is shown in the screen's snackbar, or as a
     * toast when no SnackbarHostState is given. A message-less failure shows the generic
     * "La última acción no se pudo completar." The engine is the one the action was built on.
     */
    public static Job runAction(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ActionJob(messageHost, context, engine, action, null));
    }

    /** The progress value of a step (ParallelStepRunner mode 2, ByteResultCallback): runner.state(). */
    public static Object stateOf(StepRunner runner) {
        return runner.state();
    }

    public static Job launch(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return runAction(scope, messageHost, context, engine, action);
    }

    public static Job launchAction(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return runAction(scope, messageHost, context, engine, action);
    }

    public static Job launchSync(CoroutineScope scope, Object messageHost, Context context, ChatEngine engine, Function0 action) {
        return runAction(scope, messageHost, context, engine, action);
    }

    /**
     * ChatBackgroundTask kind 6 (a screen action, run off the main thread like the others): sends the
     * payload to the recipient through the engine (a mailbox envelope; false without a session with
     * that peer) and sets the state to whether it went out. The manager is the unlocked app the
     * engine belongs to; the engine alone does the send.
     */
    public static void sendRequest(ChatEngine engine, ChatManager manager, MutableState state, String recipientId, byte[] payload) {
        state.setValue(engine.sendToPeer(recipientId, payload));
    }

    /** The text shown for a failed action. */
    static String failureMessage(Context context, Throwable error) {
        String message = error.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = context.getString(R.string.chat_error_banner);
        }
        return message;
    }

    /** The launched body: run the action on IO, then report a failure on the scope's thread. */
    static final class ActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
        final Object messageHost;
        final Context context;
        final ChatEngine engine;
        final Function0 action;
        int step;

        ActionJob(Object messageHost, Context context, ChatEngine engine, Function0 action, Continuation completion) {
            super(2, completion);
            this.messageHost = messageHost;
            this.context = context;
            this.engine = engine;
            this.action = action;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new ActionJob(messageHost, context, engine, action, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((ActionJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (step) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    step = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new IoBlock(action, null), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // fall through: result is the action's failure, or null
                case 1: {
                    ResultKt.throwOnFailure(result);
                    Throwable error = (Throwable) result;
                    if (error == null) {
                        return Unit.INSTANCE;
                    }
                    Log.w(TAG, "La acción no se pudo completar", error);
                    String message = failureMessage(context, error);
                    if (messageHost instanceof SnackbarHostState) {
                        step = 2;
                        Object shown = ((SnackbarHostState) messageHost).showSnackbar(message, null, false, SnackbarDuration.Short, this);
                        if (shown == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, message, Toast.LENGTH_LONG).show());
                    return Unit.INSTANCE;
                }
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** Runs the action on the IO dispatcher; returns its failure (cancellation is rethrown) or null. */
    static final class IoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        final Function0 action;

        IoBlock(Function0 action, Continuation completion) {
            super(2, completion);
            this.action = action;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new IoBlock(action, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((IoBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            try {
                action.invoke();
                return null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return e;
            }
        }
    }

    // ---- ChatManager companion helpers ----

    /**
     * Wipes this installation's local data once the shared ChatManager has been shut down (the
     * callers hold AppUtilsKt2.lock): the identity, prekey, database-key and Tor key files are
     * overwritten and deleted, the attachment, Tor-state and channel folders removed, both
     * databases deleted with their -wal/-shm/-journal companions, and the Keystore master keys
     * that sealed them deleted. Every step is attempted even when an earlier one fails.
     */
    public static void cleanUp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File filesDir = app.getFilesDir();
        for (String name : SENSITIVE_FILES) {
            wipeFile(new File(filesDir, name));
        }
        for (String dir : DATA_DIRS) {
            File folder = new File(filesDir, dir);
            if (folder.exists() && !FileDeleter.deleteRecursively(folder)) {
                Log.w(TAG, "No se pudo borrar del todo la carpeta " + dir);
            }
        }
        for (String db : DATABASE_FILES) {
            File dbFile = app.getDatabasePath(db);
            for (String suffix : DATABASE_SUFFIXES) {
                wipeFile(new File(dbFile.getParentFile(), dbFile.getName() + suffix));
            }
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            for (String alias : MASTER_KEY_NAMES) {
                if (keyStore.containsAlias(alias)) {
                    keyStore.deleteEntry(alias);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "No se pudieron borrar las claves maestras del Keystore", e);
        }
    }

    /** Overwrite (errors ignored), then delete. */
    private static void wipeFile(File file) {
        if (!file.exists()) {
            return;
        }
        try {
            FileDeleter.overwrite(file);
        } catch (Exception ignored) {
            // the delete below still runs
        }
        deleteFile(file);
    }

    /** Deletes one file if it is there; a failed delete is only logged. */
    public static void deleteFile(File file) {
        if (file.exists() && !file.delete()) {
            Log.w(TAG, "No se pudo borrar " + file.getName());
        }
    }

    /**
     * Opens the share sheet on a chat (DispatchTask3 kind 26 for our own profile, as ActionJob kind
     * 15 does for the profile tile): the sheet state takes the route, and the sheet shows what it
     * shares from it. engine and manager are the ones the screen holds; nothing more is needed to
     * open the sheet, and extra (null there) is not used.
     */
    public static void openShare(ChatEngine engine, ChatManager manager, MutableState sheet, ChatRoute route, Object extra) {
        sheet.setValue(route);
    }

    /** The main screen shell as PrivChatScreenContent calls it: ChatShell.chatScreen. */
    public static void chatScreen(ChatManager manager, CoroutineScope scope, boolean dialogVisible, boolean menuVisible, Function1 onMenuChange, boolean secureOn,
            Function1 onSecureChange, String incoming, Function1 onIncomingChange, boolean settingsVisible, Function1 onSettingsChange, boolean attachVisible,
            Function1 onAttachChange, boolean aboutVisible, Function1 onAboutChange, boolean privacyVisible, boolean lockVisible, Function1 onPrivacyChange,
            Function1 onLockChange, Function0 shareApp, Function0 rateApp, boolean tutorialVisible, Function1 onTutorialChange, Function0 discardStaged,
            kotlin.jvm.functions.Function4 onMediaPicked, androidx.compose.runtime.Composer composer, int changed) {
        ChatShell.chatScreen(manager, scope, dialogVisible, menuVisible, onMenuChange, secureOn, onSecureChange, incoming, onIncomingChange, settingsVisible, onSettingsChange,
                attachVisible, onAttachChange, aboutVisible, onAboutChange, privacyVisible, lockVisible, onPrivacyChange, onLockChange, shareApp, rateApp, tutorialVisible,
                onTutorialChange, discardStaged, onMediaPicked, composer, changed);
    }

    // ---- activities ----

    /** Starts the activity; false when no installed app handles the intent (or starting it is refused). */
    public static boolean tryStartActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /**
     * The permission a scan for nearby Bluetooth LE devices needs on this Android version:
     * BLUETOOTH_SCAN from Android 12 (API 31), before that ACCESS_FINE_LOCATION (both in the
     * manifest). DispatchTask3 kind 23 asks for it through its Reporter.
     */
    public static String requiredPermission() {
        return android.os.Build.VERSION.SDK_INT >= 31 ? "android.permission.BLUETOOTH_SCAN" : "android.permission.ACCESS_FINE_LOCATION";
    }

    /** The MIME types IntentTask's image picker (kind 1) accepts: images of any format. */
    public static String[] supportedMimeTypes() {
        return new String[]{"image/*"};
    }

    // ---- library calls ----

    /** Compose runtime: RecomposeScopeImplKt.updateChangedFlags. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CameraX: TargetUtils.getHumanReadableName (PREVIEW, VIDEO_CAPTURE, ...). */
    public static String targetName(int targets) {
        return TargetUtils.getHumanReadableName(targets);
    }

    /** Compose: TraversableNodeKt.traverseDescendants(node, block) (nodes of the same traverse key). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends TraversableNode> void traverseDescendants(T node, Function1 block) {
        TraversableNodeKt.traverseDescendants(node, block);
    }
}
