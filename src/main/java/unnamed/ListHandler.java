package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A group chat message row callback that finds a message of the list by its id (the quoted message a
 * row points at) and hands its position to the screen: onIndex(index). Ids not in the list are
 * ignored. StoryItemContent (its only user) builds kind 1 around onLoad and its items.
 */
public final class ListHandler implements Function1 {
    public final Function1 onIndex;
    public final List items;
    public final byte kind;

    public ListHandler(Function1 onIndex, List items, byte kind) {
        this.onIndex = onIndex;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        if (this.kind != 1) {
            throw new IllegalStateException("ListHandler kind " + this.kind);
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (((MessageUi) this.items.get(i)).messageId.equals(id)) {
                this.onIndex.invoke(i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
