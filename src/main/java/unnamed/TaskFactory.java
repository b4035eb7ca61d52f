/*
 * Turns a user action on a chat item into a background job by dispatching on a kind byte fixed at
 * construction. invoke casts its single argument to what that kind expects (MessageUi, String,
 * ReelItem, Attachment or Function0) and wraps it in an action object carrying a fixed sub-kind
 * byte. It then hands that object to ActionRunner2.runAction together with the coroutine scope,
 * snackbar host, Context and ChatEngine. Every branch returns Unit, and each static factory fixes
 * one kind.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TaskFactory implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 12 each have a case, and any other value falls to the
     * default, which sends a MessageAction of sub-kind 1.
     */
    public final byte kind;
    /**
     * Scope passed as the first argument to every ActionRunner2.runAction call.
     */
    public final CoroutineScope store;
    public final SnackbarHostState gateway;
    public final Context context;
    public final ChatEngine owner;

    /**
     * This four-argument form always sets kind 8, so invoke expects a Function0 and wraps it in a
     * TaskAction.
     */
    public TaskFactory(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        this.kind = 8;
        this.store = coroutineScope;
        this.gateway = gateway;
        this.context = context;
        this.owner = chatEngine;
    }

    public static TaskFactory createSync(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        // Factory kinds: createSync 0, createRetry 5, createBatch 7, createPurge 9, createArchive
        // 10, createExport 11, createImport 12, and createDirect uses the kind-8 constructor.
        // Kinds 1 to 4 and 6 are reached only through the five-argument constructor.
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 0);
    }

    public static TaskFactory createDirect(CoroutineScope coroutineScope, SnackbarHostState gateway, Context context, ChatEngine chatEngine) {
        // Unlike the other factories, this one takes the ChatEngine last; the constructor call
        // puts it back in first position.
        return new TaskFactory(chatEngine, coroutineScope, gateway, context);
    }

    public static TaskFactory createRetry(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 5);
    }

    public static TaskFactory createBatch(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 7);
    }

    public static TaskFactory createPurge(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 9);
    }

    public static TaskFactory createArchive(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 10);
    }

    public static TaskFactory createExport(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 11);
    }

    public static TaskFactory createImport(ChatEngine  chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context) {
        return new TaskFactory(chatEngine, coroutineScope, gateway, context, (byte) 12);
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        SnackbarHostState gateway = this.gateway;
        CoroutineScope coroutineScope = this.store;
        ChatEngine chatEngine = this.owner;
        switch (kind) {
            case 0: {
                MessageUi message = (MessageUi) obj;
                // getClass acts as a null check, throwing NullPointerException before any job is
                // submitted; the String kinds have no such check and pass null through.
                message.getClass();
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new MessageAction(chatEngine, message, (byte) 3));
                return unit;
            }
            case 1:
                // Kinds 1, 3, 4, 5, 6, 7 and 12 differ only in the DatabaseActionTask sub-kind:
                // 19, 18, 22, 21, 17, 20 and 16.
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, (String) obj, (byte) 19));
                return unit;
            case 2: {
                ReelItem clip = (ReelItem) obj;
                clip.getClass();
                // ReelItem and Attachment both go into ActionJob, with sub-kinds 18 and 19.
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new ActionJob(chatEngine, clip, (byte) 18));
                return unit;
            }
            case 3:
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, (String) obj, (byte) 18));
                return unit;
            case 4:
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, (String) obj, (byte) 22));
                return unit;
            case 5:
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, (String) obj, (byte) 21));
                return unit;
            case 6:
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, (String) obj, (byte) 17));
                return unit;
            case 7:
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, (String) obj, (byte) 20));
                return unit;
            case 8: {
                Function0 session = (Function0) obj;
                session.getClass();
                // TaskAction receives only the function and not the ChatEngine, though the engine
                // still goes to runAction.
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new TaskAction(session, (byte) 2));
                return unit;
            }
            case 9: {
                Attachment attachment = (Attachment) obj;
                attachment.getClass();
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new ActionJob(chatEngine, attachment, (byte) 19));
                return unit;
            }
            case 10: {
                MessageUi message = (MessageUi) obj;
                message.getClass();
                // MessageUi kinds 0, 10, 11 and the default map to MessageAction sub-kinds 3, 0, 2
                // and 1.
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new MessageAction(chatEngine, message, (byte) 0));
                return unit;
            }
            case 11: {
                MessageUi message = (MessageUi) obj;
                message.getClass();
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new MessageAction(chatEngine, message, (byte) 2));
                return unit;
            }
            case 12: {
                String str = (String) obj;
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new DatabaseActionTask(chatEngine, str, (byte) 16));
                return unit;
            }
            default: {
                MessageUi message = (MessageUi) obj;
                message.getClass();
                ActionRunner2.runAction(coroutineScope, gateway, context, chatEngine, new MessageAction(chatEngine, message, (byte) 1));
                return unit;
            }
        }
    }

    public TaskFactory(ChatEngine chatEngine, CoroutineScope coroutineScope, SnackbarHostState gateway, Context context, byte kind) {
        this.kind = kind;
        this.owner = chatEngine;
        this.store = coroutineScope;
        this.gateway = gateway;
        this.context = context;
    }
}
