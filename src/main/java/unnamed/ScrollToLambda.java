package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * scrollTo of the group chat screen (ChatComponents.showGroupChat, kind 2), used by the search
 * arrows and by quotes: takes a message's position in the list (an Integer) or its id (a
 * String), scrolls the list there and flashes the message. Unknown ids and positions do nothing.
 */
@SuppressWarnings("rawtypes")
public final class ScrollToLambda implements Function1 {
    public final List messages;
    public final CoroutineScope scope;
    public final MutableState flashState;
    public final LazyListState listState;
    public final byte kind;

    public ScrollToLambda(List messages, CoroutineScope scope, MutableState flashState, LazyListState listState, byte kind) {
        this.messages = messages;
        this.scope = scope;
        this.flashState = flashState;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        int index = -1;
        if (target instanceof Number) {
            index = ((Number) target).intValue();
        } else if (target instanceof String) {
            for (int i = 0; i < messages.size(); i++) {
                if (target.equals(((MessageUi) messages.get(i)).id)) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0 || index >= messages.size()) {
            return Unit.INSTANCE;
        }
        flashState.setValue(((MessageUi) messages.get(index)).id);
        int position = index;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (coroutineScope, continuation) -> listState.animateScrollToItem(position, 0, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
