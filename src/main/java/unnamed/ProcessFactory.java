/*
 * A two-argument callback bound to a chat engine, a group, a coroutine scope, a snackbar state and
 * an Android context, whose kind picks the group task it starts. Each kind casts and null-checks
 * its two arguments, builds a task object from the engine, the group and those arguments, and
 * passes it to ActionRunner2.runAction together with the scope, snackbar state, context and
 * engine. Kind 0 takes two strings, kind 1 takes a string and a list, and kinds 2 to 4 take a
 * string and a Boolean; kind 4 also launches a RoleNoticeTask in the same scope.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessFactory implements Function2 {
    public final byte kind;
    public final CoroutineScope scope;
    public final ChatEngine engine;
    public final GroupUi group;
    public final SnackbarHostState options;
    public final Context context;

    public ProcessFactory(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        // The five-argument constructor fixes kind 4, which is the branch reached through default
        // in invoke.
        kind = 4;
        scope = coroutineScope;
        engine = chatEngine;
        group = groupUi;
        options = imageOptions;
        this.context = context;
    }

    /**
     * The factories map to kinds as follows: forStringPair gives 0, forToggle gives 2,
     * forSecondToggle gives 3 and forToggleWithRefresh gives 4; kind 1 is reachable only through
     * the six-argument constructor.
     */
    public static ProcessFactory forStringPair(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ProcessFactory(chatEngine, groupUi, coroutineScope, imageOptions, context, (byte) 0);
    }

    /**
     * Unlike the other factories, this one takes the scope as its first parameter.
     */
    public static ProcessFactory forToggleWithRefresh(CoroutineScope coroutineScope, ChatEngine chatEngine, GroupUi groupUi, SnackbarHostState imageOptions, Context context) {
        return new ProcessFactory(chatEngine, groupUi, coroutineScope, imageOptions, context);
    }

    public static ProcessFactory forToggle(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ProcessFactory(chatEngine, groupUi, coroutineScope, imageOptions, context, (byte) 2);
    }

    public static ProcessFactory forSecondToggle(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context) {
        return new ProcessFactory(chatEngine, groupUi, coroutineScope, imageOptions, context, (byte) 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        SnackbarHostState imageOptions = options;
        CoroutineScope coroutineScope = scope;
        switch (b) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // getClass on each argument throws NullPointerException for a null argument before
                // any task is built.
                str.getClass();
                str2.getClass();
                ChatEngine localChatEngine = engine;
                GroupUi groupUi = group;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, localChatEngine, new GroupReactionTask(localChatEngine, groupUi, str, str2, (byte) 15));
                return unit;
            }
            case 1: {
                String str3 = (String) obj;
                List list = (List) obj2;
                str3.getClass();
                list.getClass();
                ChatEngine localChatEngine2 = engine;
                GroupUi groupUi2 = group;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, localChatEngine2, new RetryAction(localChatEngine2, groupUi2, str3, list, (byte) 21, false));
                return unit;
            }
            case 2: {
                String str4 = (String) obj;
                // Unboxing a null Boolean throws NullPointerException, so the flag needs no
                // separate check.
                boolean value = (Boolean) obj2;
                str4.getClass();
                ChatEngine localChatEngine3 = engine;
                GroupUi groupUi3 = group;
                // Kinds 2, 3 and 4 build the same MembershipUpdateTask, differing only in its last
                // byte argument: 0, 1 or 2.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, localChatEngine3, new MembershipUpdateTask(localChatEngine3, groupUi3, str4, value, (byte) 0));
                return unit;
            }
            case 3: {
                String str5 = (String) obj;
                boolean value = (Boolean) obj2;
                str5.getClass();
                ChatEngine localChatEngine4 = engine;
                GroupUi groupUi4 = group;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, localChatEngine4, new MembershipUpdateTask(localChatEngine4, groupUi4, str5, value, (byte) 1));
                return unit;
            }
            default: {
                String str6 = (String) obj;
                boolean value = (Boolean) obj2;
                str6.getClass();
                ChatEngine localChatEngine5 = engine;
                GroupUi groupUi5 = group;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, localChatEngine5, new MembershipUpdateTask(localChatEngine5, groupUi5, str6, value, (byte) 2));
                // Launched after runAction returns, in the same scope with an empty extra context
                // and default start; the task receives null as its third argument.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoleNoticeTask(imageOptions, context, null, (byte) 3));
                return unit;
            }
        }
    }

    public ProcessFactory(ChatEngine chatEngine, GroupUi groupUi, CoroutineScope coroutineScope, SnackbarHostState imageOptions, Context context, byte b) {
        kind = b;
        scope = coroutineScope;
        engine = chatEngine;
        group = groupUi;
        options = imageOptions;
        this.context = context;
    }
}
