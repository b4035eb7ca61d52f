package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The lazy list of the agenda in list mode (AgendaScreens.agendaScreen, kind 1): the filtered
 * entries, which come sorted by time, under a header for each due group (overdue, today,
 * tomorrow, later), each as an agenda row that shows its date.
 */
public final class AgendaListContent implements Function1 {
    public final List entries;
    public final Function1 chatNameOf;
    public final ActionSet actions;
    public final MutableState editState;
    public final MutableState deleteState;
    public final byte kind;

    public AgendaListContent(List entries, Function1 chatNameOf, ActionSet actions, MutableState editState, MutableState deleteState, byte kind) {
        this.entries = entries;
        this.chatNameOf = chatNameOf;
        this.actions = actions;
        this.editState = editState;
        this.deleteState = deleteState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        DueStatus group = null;
        for (Object element : entries) {
            AgendaEntry entry = (AgendaEntry) element;
            if (entry.due != group) {
                group = entry.due;
                scope.item(null, "header", (Function3) ComposableLambdaKt.composableLambdaInstance(-1217094400, true, new EntryRowContent(group)));
            }
            scope.item(null, "entry", (Function3) ComposableLambdaKt.composableLambdaInstance(-1217094401, true,
                    new EntryRowContent(entry, true, chatNameOf, actions, editState, deleteState, EntryRowContent.ROW)));
        }
        return Unit.INSTANCE;
    }
}
