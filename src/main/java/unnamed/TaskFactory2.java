/*
 * Turns a single UI value into a background task and hands it to ActionRunner2.launch, along with
 * the held coroutine scope, snackbar host state, context and engine. The kind byte, fixed by
 * whichever factory built the instance, decides how the argument is cast. It also decides which
 * task class and task kind wrap the argument with the manager and channel. Each branch returns
 * Unit right after the launch call.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFactory2 implements Function1 {
    public final byte kind;
    public final ChannelInfo scheduler;
    public final ChatManager repository;
    public final ChatEngine config;
    public final CoroutineScope database;
    public final SnackbarHostState network;
    public final Context context;

    /**
     * Always sets kind 4, the branch that builds an EngineTask. Its parameter order, with the
     * engine third, differs from the seven-argument constructor below.
     */
    public TaskFactory2(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        this.kind = (byte) 4;
        this.repository = chatManager;
        this.scheduler = channelInfo;
        this.config = chatEngine;
        this.database = coroutineScope;
        this.network = imageOptions;
        this.context = context;
    }

    /**
     * Builds a kind 4 instance, whose invoke expects a String argument.
     */
    public static TaskFactory2 create(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, chatEngine, coroutineScope, imageOptions, context);
    }

    /**
     * Kind 0: invoke casts the argument to String and wraps it in RepositoryTask kind 3. Unlike
     * its siblings, this factory takes the engine as its last parameter.
     */
    public static TaskFactory2 forNullableText(ChatManager chatManager, ChannelInfo channelInfo, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, ChatEngine chatEngine) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 0);
    }

    /**
     * Kind 1: a String argument becomes RepositoryTask kind 0, so factory kind and task kind do
     * not match.
     */
    public static TaskFactory2 forText(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 1);
    }

    /**
     * Kind 2: a String argument becomes RepositoryTask kind 2.
     */
    public static TaskFactory2 forTextAlternate(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 2);
    }

    /**
     * Kind 3: the argument is unboxed to int and wrapped in NumberTask kind 5, so a null argument
     * throws NullPointerException.
     */
    public static TaskFactory2 forNumber(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 3);
    }

    /**
     * Kind 5: a String argument becomes RepositoryTask kind 1.
     */
    public static TaskFactory2 forTextSecondary(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 5);
    }

    /**
     * Kind 6: the argument is unboxed to boolean for ToggleTask kind 0, so a null argument throws
     * NullPointerException.
     */
    public static TaskFactory2 forToggle(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 6);
    }

    /**
     * Kind 7 reaches the default branch, where the Integer, null included, goes boxed into
     * OptionalNumberTask kind 6.
     */
    public static TaskFactory2 forOptionalNumber(ChatManager chatManager, ChannelInfo channelInfo, ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new TaskFactory2(chatManager, channelInfo, coroutineScope, imageOptions, context, chatEngine, (byte) 7);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatManager chatManager = this.repository;
        ChannelInfo channelInfo = this.scheduler;
        CoroutineScope coroutineScope = this.database;
        SnackbarHostState imageOptions = this.network;
        Context context = this.context;
        ChatEngine chatEngine = this.config;
        // An argument of the wrong type throws ClassCastException at the cast, before anything is
        // launched.
        switch (this.kind) {
            case 0:
                {
                    String it = (String) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new RepositoryTask(chatManager, channelInfo, it, (byte) 3));
                    return unit;
                }
            case 1:
                {
                    String it = (String) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new RepositoryTask(chatManager, channelInfo, it, (byte) 0));
                    return unit;
                }
            case 2:
                {
                    String it = (String) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new RepositoryTask(chatManager, channelInfo, it, (byte) 2));
                    return unit;
                }
            case 3:
                {
                    int intValue = (Integer) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new NumberTask(chatManager, channelInfo, intValue, (byte) 5));
                    return unit;
                }
            case 4:
                {
                    String it = (String) obj;
                    // Only this branch also hands the engine to the task itself, not just to
                    // launch.
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new EngineTask(chatManager, channelInfo, chatEngine, it, (byte) 16));
                    return unit;
                }
            case 5:
                {
                    String it = (String) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new RepositoryTask(chatManager, channelInfo, it, (byte) 1));
                    return unit;
                }
            case 6:
                {
                    boolean booleanValue = (Boolean) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new ToggleTask((byte) 0, chatManager, channelInfo, booleanValue));
                    return unit;
                }
            // Taken by kind 7 and by any kind byte outside 0 to 6.
            default:
                {
                    Integer integer = (Integer) obj;
                    ActionRunner2.launch(coroutineScope, imageOptions, context, chatEngine, new OptionalNumberTask(chatManager, channelInfo, integer, (byte) 6));
                    return unit;
                }
        }
    }

    /**
     * Constructor behind every factory except create. The engine comes after the context, and the
     * kind byte is taken as given, with no range check.
     */
    public TaskFactory2(ChatManager chatManager, ChannelInfo channelInfo, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, ChatEngine chatEngine, byte b) {
        this.kind = b;
        this.repository = chatManager;
        this.scheduler = channelInfo;
        this.database = coroutineScope;
        this.network = imageOptions;
        this.context = context;
        this.config = chatEngine;
    }
}
