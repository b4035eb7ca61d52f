package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument callback. Its kind picks which action is built from the two arguments. The action
 * is handed to ActionRunner2.runAction with the captured scope, options, context and store. Every
 * kind returns Unit.
 */
public final class ActionDispatcher implements Function2 {
    public final byte kind;
    public final ChatEngine store;
    public final CoroutineScope source;
    public final ImageOptions repository;
    public final Context context;

    public ActionDispatcher(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context, byte kind) {
        this.kind = kind;
        this.store = chatEngine;
        this.source = coroutineScope;
        this.repository = imageOptions;
        this.context = context;
    }

    /**
     * Only kinds 0, 1, 2, 3, 4, 11, 13 and 14 have named factories. Other kinds must go through
     * the constructor.
     */
    public static ActionDispatcher createKindEleven(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 11);
    }

    public static ActionDispatcher createKindFour(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 4);
    }

    public static ActionDispatcher createKindFourteen(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 14);
    }

    public static ActionDispatcher createKindOne(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 1);
    }

    public static ActionDispatcher createKindThirteen(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 13);
    }

    public static ActionDispatcher createKindThree(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 3);
    }

    public static ActionDispatcher createKindTwo(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 2);
    }

    public static ActionDispatcher createKindZero(ChatEngine chatEngine, CoroutineScope coroutineScope, ImageOptions imageOptions, Context context) {
        return new ActionDispatcher(chatEngine, coroutineScope, imageOptions, context, (byte) 0);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        ChatEngine store = this.store;
        CoroutineScope coroutineScope = this.source;
        ImageOptions imageOptions = this.repository;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        // Each kind casts its arguments to fixed types, so a mismatch throws ClassCastException.
        // Kinds 2, 3, 5, 11 and 12 unbox a Boolean, so a null second argument throws
        // NullPointerException there.
        switch (kind) {
            case 0:
                String messageId = (String) first;
                String status = (String) second;
                // Kinds 0, 7 and 9 take the same two strings and differ only in the mode byte
                // given to MessageTextAction: 1, 2 and 0.
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new MessageTextAction(store, messageId, status, (byte) 1));
                return unit;
            case 1:
                MessageUi message = (MessageUi) first;
                String attachment = (String) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new AttachmentDownloadAction(store, attachment, message));
                return unit;
            case 2:
                MessageUi messageUi = (MessageUi) first;
                boolean visible = ((Boolean) second).booleanValue();
                // Kinds 2, 3, 11 and 12 build VisibilityAction with modes 1, 2, 0 and 3.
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
                // The Double stays boxed and is not unboxed here, so a null value reaches
                // SetValueTask as is. Kind 13 does the same with mode 1.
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
                // Kinds 8 and 10 pass the Integer boxed, with IntValueTask modes 1 and 0.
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
            // Any kind outside 0 to 13 lands here, including 14. The arguments go in a different
            // order than in kind 1, so a different AttachmentDownloadAction constructor is chosen.
            default:
                MessageUi message2 = (MessageUi) first;
                String attachment2 = (String) second;
                ActionRunner2.runAction(coroutineScope, imageOptions, context, store, new AttachmentDownloadAction(message2, store, attachment2));
                return unit;
        }
    }
}
