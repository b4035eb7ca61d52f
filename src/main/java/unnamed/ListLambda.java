package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect of the group chat screen (ChatComponents.showGroupChat, kind 2), keyed on the
 * number of messages: each time a message comes in or goes out, the list scrolls to the newest
 * (the last) message. An empty list leaves the position alone.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListLambda extends SuspendLambda implements Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final List messages;
    public final LazyListState listPosition;
    public final byte kind;
    private int label;
    /** The menu of ComposableLambda kind 4: its open state, the state that gets the picked item, and three more states it carries. */
    public final androidx.compose.runtime.MutableState menuOpen;
    public final androidx.compose.runtime.MutableState picked;
    public final androidx.compose.runtime.MutableState[] carried;

    public ListLambda(List messages, LazyListState listPosition, Continuation completion, byte kind) {
        super(2, completion);
        this.messages = messages;
        this.listPosition = listPosition;
        this.kind = kind;
        this.menuOpen = null;
        this.picked = null;
        this.carried = null;
    }

    /**
     * The content of the item menu of ComposableLambda kind 4 (its only user; nothing in the tree
     * builds that kind): one entry per item, showing the item's text. Picking one closes the menu
     * and puts the item in the first state passed after the menu's own; the other three states are
     * carried, not read (the tree does not say what they hold).
     */
    public ListLambda(List items, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState picked,
            androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth) {
        // Arity 3 for Kotlin's arity check (FunctionBase.getArity) in ComposableLambdaImpl: the DropdownMenu content is a Function3.
        super(3, null);
        this.messages = items;
        this.listPosition = null;
        this.kind = 4;
        this.menuOpen = menuOpen;
        this.picked = picked;
        this.carried = new androidx.compose.runtime.MutableState[] {second, third, fourth};
    }

    /** ColumnScope content of the DropdownMenu (the scope is not used). */
    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : this.messages) {
            composer.startMovableGroup(-1552002240, item);
            kotlin.jvm.functions.Function0 onClick = () -> {
                this.menuOpen.setValue(Boolean.FALSE);
                this.picked.setValue(item);
                return Unit.INSTANCE;
            };
            // leading and trailing icons, enabled, colors, padding and interaction source take their defaults.
            androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaUi.textSlot(String.valueOf(item)), onClick, null, null, null, false, null, null, null,
                    composer, 0, 508);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ListLambda(this.messages, this.listPosition, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ListLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 1) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        if (this.messages.isEmpty()) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        if (this.listPosition.animateScrollToItem(this.messages.size() - 1, 0, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
