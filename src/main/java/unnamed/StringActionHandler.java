/*
 * A callback that turns its string argument into a background task and starts it through
 * ActionLauncher with the shared scope, snackbar state, context and engine. The kind byte picks
 * the task. Kinds 0 and 1 build an EngineTask over the engine, value and store. Every other kind
 * builds a StoreTask over the store and value with its own task kind. The static factories fix the
 * kind and go through the constructor that takes the store first.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StringActionHandler implements Function1 {
    /**
     * Kinds 0 to 7 each map to one task, and any other value falls to the default branch, which
     * builds StoreTask kind 3.
     */
    public final byte kind;

    public final ChatEngine repository;

    public final ChatManager store;

    public final CoroutineScope dispatcher;

    public final SnackbarHostState session;

    public final Context context;

    /**
     * The engine-first constructor; it stores the same fields as the store-first one below, only
     * in a different parameter order.
     */
    public StringActionHandler(ChatEngine repository, ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.store = store;
        this.dispatcher = dispatcher;
        this.session = session;
        this.context = context;
    }

    /**
     * Example: newReadHandler gives kind 2, so invoke launches StoreTask kind 7. The other
     * factories map 4 to 0, 5 to 6, 6 to 2, 7 to 5, and 8 through the default to 3.
     */
    public static StringActionHandler newReadHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository) {
        return new StringActionHandler(store, dispatcher, session, context, repository, (byte) 0x2);
    }

    public static StringActionHandler newWriteHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository) {
        return new StringActionHandler(store, dispatcher, session, context, repository, (byte) 0x4);
    }

    public static StringActionHandler newSyncHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository) {
        return new StringActionHandler(store, dispatcher, session, context, repository, (byte) 0x5);
    }

    public static StringActionHandler newDeleteHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository) {
        return new StringActionHandler(store, dispatcher, session, context, repository, (byte) 0x6);
    }

    public static StringActionHandler newUpdateHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository) {
        return new StringActionHandler(store, dispatcher, session, context, repository, (byte) 0x7);
    }

    public static StringActionHandler newQueryHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository) {
        return new StringActionHandler(store, dispatcher, session, context, repository, (byte) 0x8);
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatEngine repository = this.repository;
        Context context = this.context;
        SnackbarHostState session = this.session;
        CoroutineScope dispatcher = this.dispatcher;
        ChatManager store = this.store;
        // A non-String argument throws ClassCastException here, while null passes through to the
        // task.
        String value = (String) arg;
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 are the only ones that build an EngineTask, which also receives
                // the engine, and they differ only in the task kind passed.
                ActionLauncher.launch(dispatcher, session, context, repository, new EngineTask(repository, value, store, (byte) 0));
                return unit;
            }
            case 1: {
                ActionLauncher.launch(dispatcher, session, context, repository, new EngineTask(repository, value, store, (byte) 1));
                return unit;
            }
            case 2: {
                // From here each StoreTask kind differs from the handler's own kind, so a
                // renumbering has to keep this mapping in step with the factories.
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 7));
                return unit;
            }
            case 3: {
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 4));
                return unit;
            }
            case 4: {
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 0));
                return unit;
            }
            case 5: {
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 6));
                return unit;
            }
            case 6: {
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 2));
                return unit;
            }
            case 7: {
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 5));
                return unit;
            }
            // Kind 8, any kind above 8 and any negative byte all reach this branch.
            default: {
                ActionLauncher.launch(dispatcher, session, context, repository, new StoreTask(store, value, (byte) 3));
                return unit;
            }
        }
    }

    /**
     * The store-first constructor used by every factory; its assignments match those of the
     * engine-first constructor.
     */
    public StringActionHandler(ChatManager store, CoroutineScope dispatcher, SnackbarHostState session, Context context, ChatEngine repository, byte kind) {
        this.kind = kind;
        this.store = store;
        this.dispatcher = dispatcher;
        this.session = session;
        this.context = context;
        this.repository = repository;
    }
}
