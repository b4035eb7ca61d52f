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
public final class ListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messages;
    public final LazyListState listPosition;
    public final byte kind;
    private int label;

    public ListLambda(List messages, LazyListState listPosition, Continuation completion, byte kind) {
        super(2, completion);
        this.messages = messages;
        this.listPosition = listPosition;
        this.kind = kind;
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
