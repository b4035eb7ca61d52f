/*
 * One-argument callback whose kind byte, set by a named factory, decides which chat action it
 * starts for the value passed in. Each kind wraps the value in a task together with the chat
 * engine and group UI. That task goes to ActionRunner2.launch along with the coroutine scope,
 * snackbar host state and context. Kinds 6 and 9 then also launch a GroupNoticeTask directly in
 * the scope. Every call returns Unit as soon as the launches are made. The two constructors differ
 * only in parameter order, which lets the factories for kinds 6 and 9 take the scope first.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BackgroundCallback implements Function1 {
    public final byte kind;
    public final ChatEngine chatEngine;
    public final GroupUi groupUi;
    public final CoroutineScope scope;
    public final SnackbarHostState imageOptions;
    public final Context context;

    public BackgroundCallback(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context, byte b) {
        this.kind = b;
        this.chatEngine = chatEngine;
        this.groupUi = groupUi;
        this.scope = scope;
        this.imageOptions = imageOptions;
        this.context = context;
    }

    /**
     * Kind 0 turns a String into an ActionTask of kind 2.
     */
    public static BackgroundCallback textAction(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 0);
    }

    /**
     * Kind 6 turns a String into an ActionTask of kind 3, followed by a group notice of kind 2.
     */
    public static BackgroundCallback textActionWithRefresh(CoroutineScope scope, ChatEngine chatEngine, GroupUi groupUi, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(scope, chatEngine, groupUi, imageOptions, context, (byte) 6);
    }

    /**
     * Kind 1 turns a possibly null Integer into a DispatchTask3 of kind 28.
     */
    public static BackgroundCallback nullableIntegerAction(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 1);
    }

    /**
     * Kind 9, handled by the switch's default branch, turns a List into a ListTask through its
     * list-first constructor, followed by a group notice of kind 4.
     */
    public static BackgroundCallback listActionWithRefresh(CoroutineScope scope, ChatEngine chatEngine, GroupUi groupUi, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(scope, chatEngine, groupUi, imageOptions, context, (byte) 9);
    }

    /**
     * Kind 2 turns a String into an ActionTask of kind 1.
     */
    public static BackgroundCallback textDispatch(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 2);
    }

    /**
     * Kind 3 turns a List of strings into a ListTask through its engine-first constructor.
     */
    public static BackgroundCallback listAction(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 3);
    }

    /**
     * Kind 4 turns a possibly null String into an ActionTask of kind 4.
     */
    public static BackgroundCallback nullableTextAction(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 4);
    }

    /**
     * Kind 5 turns a MessageUi into an ActionTask of kind 5.
     */
    public static BackgroundCallback messageAction(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 5);
    }

    /**
     * Kind 7 unboxes an Integer and turns it into an IntTask of kind 4.
     */
    public static BackgroundCallback intAction(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 7);
    }

    /**
     * Kind 8 turns a String into an ActionTask of kind 0.
     */
    public static BackgroundCallback textSubmit(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope scope, SnackbarHostState imageOptions, Context context) {
        return new BackgroundCallback(chatEngine, groupUi, scope, imageOptions, context, (byte) 8);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        SnackbarHostState imageOptions = this.imageOptions;
        GroupUi groupUi = this.groupUi;
        ChatEngine chatEngine = this.chatEngine;
        CoroutineScope scope = this.scope;
        // Kinds 0, 2, 3, 5, 6 and 8, and the default branch, reject a null argument with a
        // NullPointerException before anything is launched. Kinds 1 and 4 pass null on, and kind 7
        // fails when unboxing a null Integer. Any kind outside 0 to 8 runs the default list
        // branch.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ActionTask(chatEngine, groupUi, str, (byte) 2));
                return unit;
            case 1:
                Integer num = (Integer) obj;
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new DispatchTask3(chatEngine, groupUi, num, (byte) 28));
                return unit;
            case 2:
                String str3 = (String) obj;
                str3.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ActionTask(chatEngine, groupUi, str3, (byte) 1));
                return unit;
            case 3:
                List<String> list = (List) obj;
                list.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ListTask(chatEngine, groupUi, list));
                return unit;
            case 4:
                String str4 = (String) obj;
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ActionTask(chatEngine, groupUi, str4, (byte) 4));
                return unit;
            case 5:
                MessageUi message = (MessageUi) obj;
                message.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ActionTask(chatEngine, groupUi, message, (byte) 5));
                return unit;
            case 6:
                String str5 = (String) obj;
                str5.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ActionTask(chatEngine, groupUi, str5, (byte) 3));
                // Started in the same scope with the default context and start mode once
                // ActionRunner2.launch returns; the notice task gets null as its third argument.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupNoticeTask(imageOptions, context, null, (byte) 2));
                return unit;
            case 7:
                int i = (Integer) obj;
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new IntTask(chatEngine, groupUi, i, (byte) 4));
                return unit;
            case 8:
                String str7 = (String) obj;
                str7.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ActionTask(chatEngine, groupUi, str7, (byte) 0));
                return unit;
            default:
                List list2 = (List) obj;
                list2.getClass();
                ActionRunner2.launch(scope, imageOptions, context, chatEngine, new ListTask(list2, chatEngine, groupUi));
                // Same pattern as kind 6, but with notice kind 4, after the list action is handed
                // off.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupNoticeTask(imageOptions, context, null, (byte) 4));
                return unit;
        }
    }

    /**
     * Scope-first constructor used by the factories for kinds 6 and 9; it sets the same fields as
     * the other constructor.
     */
    public BackgroundCallback(CoroutineScope scope, ChatEngine chatEngine, GroupUi groupUi, SnackbarHostState imageOptions, Context context, byte b) {
        this.kind = b;
        this.scope = scope;
        this.chatEngine = chatEngine;
        this.groupUi = groupUi;
        this.imageOptions = imageOptions;
        this.context = context;
    }
}
