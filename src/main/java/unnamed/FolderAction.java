package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on an own tab's chip in ChatListScreen (kind 22): selects the folder by handing its key
 * to the select handler.
 */
public final class FolderAction implements Function0 {
    public final Function1 onSelect;
    public final ChatRow folder;
    public final byte kind;

    public FolderAction(Function1 onSelect, ChatRow folder, byte kind) {
        this.onSelect = onSelect;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(folder.key);
    }
}
