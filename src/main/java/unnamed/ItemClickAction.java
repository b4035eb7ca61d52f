package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The click of one row of the group chat's reactions dialog (ItemListContent, kinds 0 and 1 for
 * its two layouts): the row's emoji goes to the reaction callback (message id, emoji) for the one
 * selected message, which takes that reaction back (or gives it) as a tap on a reaction chip does,
 * and the dialog closes (its list state is cleared).
 */
public final class ItemClickAction implements Function0 {
    /** The reactions the dialog was opened with (ReactionCount). */
    public final List reactions;
    /** The dialog's state: the reactions shown, null when closed. */
    public final MutableState dialogState;
    /** The selected message ids (a Set). */
    public final MutableState selectionState;
    public final Function2 onReaction;
    public final ReactionHistoryUi item;
    public final byte kind;

    public ItemClickAction(List reactions, MutableState dialogState, MutableState selectionState, Function2 onReaction, ReactionHistoryUi item, byte kind) {
        this.reactions = reactions;
        this.dialogState = dialogState;
        this.selectionState = selectionState;
        this.onReaction = onReaction;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Set selected = (Set) selectionState.getValue();
        if (selected != null && selected.size() == 1) {
            onReaction.invoke(selected.iterator().next(), item.emoji);
        }
        dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
