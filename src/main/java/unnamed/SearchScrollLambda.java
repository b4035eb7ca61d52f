package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the group chat's search (ChatComponents.showGroupChat, kind 2), run when the query
 * changes: the cursor goes back to the first match and the list scrolls to it. A blank query or
 * no match leaves the list where it is.
 */
@SuppressWarnings("rawtypes")
public final class SearchScrollLambda implements Function2 {
    public final List matches;
    public final Function1 scrollTo;
    public final MutableState queryState;
    public final MutableIntState cursor;
    public final byte kind;

    public SearchScrollLambda(List matches, Function1 scrollTo, MutableState queryState, MutableIntState cursor, Continuation completion, byte kind) {
        this.matches = matches;
        this.scrollTo = scrollTo;
        this.queryState = queryState;
        this.cursor = cursor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        cursor.setIntValue(0);
        String query = (String) queryState.getValue();
        if (query != null && !query.trim().isEmpty() && !matches.isEmpty()) {
            scrollTo.invoke(matches.get(0));
        }
        return Unit.INSTANCE;
    }
}
