package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The edit (kind 0) and delete (kind 1) actions of an own tab's chip in ChatListScreen: each puts
 * the folder into the state of its dialog (rename or confirm deletion), which shows while the state
 * holds a folder.
 */
public final class RowAction implements Function0 {
    public final ChatRow folder;
    public final MutableState target;
    public final byte kind;

    public RowAction(ChatRow folder, MutableState target, byte kind) {
        this.folder = folder;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.setValue(folder);
        return Unit.INSTANCE;
    }
}
