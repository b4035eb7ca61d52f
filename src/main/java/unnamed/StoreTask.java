package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * ChatActionTask under the name StringActionHandler (its only user; nothing in the tree builds a
 * StringActionHandler) uses: the same manager, text and action byte (0 delete channel, 2 select
 * tab, 3 delete tab, 4 mark read, 5 create tab, 6 clear channel, 7 import an invite), run by the
 * ChatActionTask it wraps.
 */
public final class StoreTask implements Function0 {
    public final ChatActionTask task;

    public StoreTask(ChatManager manager, String input, byte action) {
        this.task = new ChatActionTask(manager, input, action);
    }

    @Override
    public final Object invoke() {
        return task.invoke();
    }
}
