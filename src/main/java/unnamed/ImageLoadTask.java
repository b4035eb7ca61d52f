/*
 * Bundles the one-argument callbacks of several screens into one Function1, with kind selecting
 * the branch. The seven shared fields hold different types per kind, and each branch casts them
 * back to what its constructor stored, so a field's name says nothing fixed about its content:
 * options is a SnackbarHostState, NavigationState, ChatManager or MutableIntState depending on
 * kind. Most branches read or reset the state field and then start background work, either with
 * BuildersKt.launch on the stored scope or with ActionRunner2.launch given the snackbar host,
 * context and engine. The camera branch returns a built view instead.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ImageLoadTask implements Function1 {
    /**
     * Set by the chosen constructor: 0 to 7 each pick a case, and only the constructor that takes
     * a byte can set a value that reaches the default branch.
     */
    public final byte kind;
    public final Object context;
    public final Object scope;
    public final MutableState state;
    public final Object target;
    public final Object source;
    public final Object payload;
    public final Object options;

    /**
     * Kind 3: source is the Function1 callback passed on to DataMigrationCoroutine.
     */
    public ImageLoadTask(CoroutineScope scope, MutableState state, Function1 source, Context context, SnackbarHostState options, ChatEngine payload, MutableState target) {
        this.kind = (byte) 3;
        this.scope = scope;
        this.state = state;
        this.source = source;
        this.context = context;
        this.options = options;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Produces kind 2, where state must hold the pending byte array and the string argument is
     * handed to PayloadSender with it.
     */
    public static ImageLoadTask newFromOptions(MutableState state, ChatManager chatManager, ChannelInfo channel, CoroutineScope scope, SnackbarHostState options, Context context, ChatEngine engine) {
        return new ImageLoadTask(state, chatManager, channel, scope, options, context, engine, (byte) 2);
    }

    /**
     * Produces kind 7 by calling the matching constructor.
     */
    public static ImageLoadTask newWithContext(Context context, CoroutineScope scope, MutableState state, MutableState target, ChatManager chatManager, MutableState payload, MutableIntState callback) {
        return new ImageLoadTask(context, scope, state, target, chatManager, payload, callback);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument is cast to Map and dereferenced only so that null throws. The
            // permission flag is refreshed first, a stored contact and image request pair is
            // handled if present, and the pending slot is cleared whether or not it held a pair.
            case 0: {
                NearbyShareManager manager = (NearbyShareManager) this.source;
                MutableState pending = (MutableState) this.target;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState payloadState = (MutableState) this.payload;
                SnackbarHostState options = (SnackbarHostState) this.options;
                Context context = (Context) this.context;
                ((Map) obj).getClass();
                this.state.setValue(Boolean.valueOf(manager.hasBluetoothPermissions()));
                Pair pair = (Pair) pending.getValue();
                if (pair != null) {
                    ObjectEquality.handleResult(manager, scope, payloadState, options, context, (Contact) pair.getFirst(), (ImageRequest) pair.getSecond());
                }
                pending.setValue(null);
                // ensureAdvertisers is called only when the peer store's panel state lists at
                // least one item.
                if (!((PanelState) manager.peerStore.scope.getValue()).items.isEmpty()) {
                    manager.ensureAdvertisers();
                }
                return Unit.INSTANCE;
            }
            // The argument is the Context. The branch returns a CameraPreview scaled FIT_CENTER,
            // and the binder passed to request.load, run on the context's main executor, receives
            // the executor, holder, preview and all four states.
            case 1: {
                ExecutorService executor = (ExecutorService) this.source;
                ExecutorHolder executorHolder = (ExecutorHolder) this.scope;
                MutableState targetState = (MutableState) this.target;
                MutableState payloadState = (MutableState) this.payload;
                NavigationState navigation = (NavigationState) this.options;
                MutableState contextState = (MutableState) this.context;
                Context context = (Context) obj;
                context.getClass();
                CameraPreview preview = new CameraPreview(context);
                preview.setScaleType(CameraPreviewScale.FIT_CENTER);
                ImageSize imageSize = ImageSize.DEFAULT;
                ImageRequestBuilder request = ComposeHelpers.obtainInstance(context);
                request.load(new CameraPreviewBinder(request, executor, context, executorHolder, preview, this.state, targetState, payloadState, navigation, contextState), context.getMainExecutor());
                return preview;
            }
            // As in the other String branches, calling getClass on the argument throws a
            // NullPointerException for null before any state changes.
            case 2: {
                ChatManager chatManager = (ChatManager) this.source;
                ChannelInfo channel = (ChannelInfo) this.target;
                CoroutineScope scope = (CoroutineScope) this.scope;
                SnackbarHostState options = (SnackbarHostState) this.options;
                Context context = (Context) this.context;
                ChatEngine engine = (ChatEngine) this.payload;
                String str = (String) obj;
                str.getClass();
                // The byte array is taken and the slot cleared before the null check, so a repeat
                // call with no new data sends nothing; the string argument travels with the bytes
                // to PayloadSender.
                byte[] content = (byte[]) this.state.getValue();
                this.state.setValue(null);
                if (content != null) {
                    ActionRunner2.launch(scope, options, context, engine, new PayloadSender(chatManager, channel, content, str, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            // The argument is a possibly null Uri. The stored BackupExportRequest is read and
            // cleared first, and migration starts only when both the uri and the request are
            // present, so a null uri still clears the request.
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                Function1 callback = (Function1) this.source;
                Context context = (Context) this.context;
                SnackbarHostState options = (SnackbarHostState) this.options;
                ChatEngine engine = (ChatEngine) this.payload;
                MutableState targetState = (MutableState) this.target;
                Uri uri = (Uri) obj;
                BackupExportRequest settings = (BackupExportRequest) this.state.getValue();
                this.state.setValue(null);
                if (uri != null && settings != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DataMigrationCoroutine(settings, callback, context, options, uri, engine, targetState, null));
                }
                return Unit.INSTANCE;
            }
            // Unlike the branches that consume a pending value, this one clears state and always
            // launches FileTask with the stored data and the string argument.
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                ChatEngine engine = (ChatEngine) this.source;
                SnackbarHostState options = (SnackbarHostState) this.options;
                Context context = (Context) this.context;
                byte[] data = (byte[]) this.payload;
                MutableState targetState = (MutableState) this.target;
                String str = (String) obj;
                str.getClass();
                this.state.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileTask(engine, options, context, data, str, targetState, null));
                return Unit.INSTANCE;
            }
            // state is set to TRUE and target cleared before the launch, and both are handed to
            // ImageLoadAction along with payload.
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState targetState = (MutableState) this.target;
                Function0 callback = (Function0) this.source;
                Context context = (Context) this.context;
                ChatManager chatManager = (ChatManager) this.options;
                MutableState payloadState = (MutableState) this.payload;
                String str = (String) obj;
                str.getClass();
                this.state.setValue(Boolean.TRUE);
                targetState.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageLoadAction(callback, context, chatManager, str, this.state, payloadState, targetState, null));
                return Unit.INSTANCE;
            }
            // Follows kind 3 with a String in state: the value is read and cleared, and
            // BackgroundTask starts only when both it and the uri are non-null.
            case 6: {
                Context context = (Context) this.context;
                ChatEngine engine = (ChatEngine) this.source;
                MutableState targetState = (MutableState) this.target;
                MutableState payloadState = (MutableState) this.payload;
                CoroutineScope scope = (CoroutineScope) this.scope;
                SnackbarHostState options = (SnackbarHostState) this.options;
                Uri uri = (Uri) obj;
                String value = (String) this.state.getValue();
                this.state.setValue(null);
                if (uri != null && value != null) {
                    ActionRunner2.launch(scope, options, context, engine, new BackgroundTask(context, uri, value, engine, targetState, payloadState, (byte) 4));
                }
                return Unit.INSTANCE;
            }
            // state goes to TRUE and target receives the string resource with this id, both before
            // ErrorTask is launched with them.
            case 7: {
                Context context = (Context) this.context;
                CoroutineScope scope = (CoroutineScope) this.scope;
                MutableState targetState = (MutableState) this.target;
                ChatManager chatManager = (ChatManager) this.source;
                MutableState payloadState = (MutableState) this.payload;
                MutableIntState callback = (MutableIntState) this.options;
                String str = (String) obj;
                str.getClass();
                this.state.setValue(Boolean.TRUE);
                targetState.setValue(context.getString(2131689644));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorTask(str, context, chatManager, payloadState, this.state, targetState, callback, null));
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 7; state is set to FALSE before ActionTask is run
            // through ActionRunner2.
            default: {
                ChatManager chatManager = (ChatManager) this.source;
                MutableState targetState = (MutableState) this.target;
                CoroutineScope scope = (CoroutineScope) this.scope;
                SnackbarHostState options = (SnackbarHostState) this.options;
                Context context = (Context) this.context;
                ChatEngine engine = (ChatEngine) this.payload;
                String str = (String) obj;
                str.getClass();
                this.state.setValue(Boolean.FALSE);
                ActionRunner2.launch(scope, options, context, engine, new ActionTask(chatManager, str, targetState, (byte) 4));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0: source is the NearbyShareManager, target the pending pair state and payload the
     * state handed to handleResult.
     */
    public ImageLoadTask(NearbyShareManager source, MutableState state, MutableState target, CoroutineScope scope, MutableState payload, SnackbarHostState options, Context context) {
        this.kind = (byte) 0;
        this.source = source;
        this.state = state;
        this.target = target;
        this.scope = scope;
        this.payload = payload;
        this.options = options;
        this.context = context;
    }

    /**
     * Kind 1: source is the executor, scope holds the ExecutorHolder and options the
     * NavigationState, all forwarded to the camera binder.
     */
    public ImageLoadTask(ExecutorService source, ExecutorHolder scope, MutableState state, MutableState target, MutableState payload, NavigationState options, MutableState context) {
        this.kind = (byte) 1;
        this.source = source;
        this.scope = scope;
        this.state = state;
        this.target = target;
        this.payload = payload;
        this.options = options;
        this.context = context;
    }

    /**
     * Kind 7: options holds the MutableIntState forwarded to ErrorTask.
     */
    public ImageLoadTask(Context context, CoroutineScope scope, MutableState state, MutableState target, ChatManager source, MutableState payload, MutableIntState options) {
        this.kind = (byte) 7;
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.options = options;
    }

    /**
     * Kind 6: state must hold the String that is consumed when a uri arrives.
     */
    public ImageLoadTask(MutableState state, Context context, ChatEngine source, MutableState target, MutableState payload, CoroutineScope scope, SnackbarHostState options) {
        this.kind = (byte) 6;
        this.state = state;
        this.context = context;
        this.source = source;
        this.target = target;
        this.payload = payload;
        this.scope = scope;
        this.options = options;
    }

    /**
     * Kind 4: payload holds the byte array passed to FileTask.
     */
    public ImageLoadTask(CoroutineScope scope, MutableState state, ChatEngine source, SnackbarHostState options, Context context, byte[] payload, MutableState target) {
        this.kind = (byte) 4;
        this.scope = scope;
        this.state = state;
        this.source = source;
        this.options = options;
        this.context = context;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Accepts any kind; newFromOptions uses it for kind 2, and a kind outside 0 to 7 selects the
     * default branch, where target must be a MutableState.
     */
    public ImageLoadTask(MutableState state, ChatManager source, Object target, CoroutineScope scope, SnackbarHostState options, Context context, ChatEngine payload, byte kind) {
        this.kind = kind;
        this.state = state;
        this.source = source;
        this.target = target;
        this.scope = scope;
        this.options = options;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Kind 5: source is the Function0 passed to ImageLoadAction.
     */
    public ImageLoadTask(CoroutineScope scope, MutableState state, MutableState target, Function0 source, Context context, ChatManager options, MutableState payload) {
        this.kind = (byte) 5;
        this.scope = scope;
        this.state = state;
        this.target = target;
        this.source = source;
        this.context = context;
        this.options = options;
        this.payload = payload;
    }
}
