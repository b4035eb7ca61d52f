package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The group screen's member picker result, run as a screen action: BackgroundCallback kinds 3 and 9
 * (its only user; nothing in the tree builds a BackgroundCallback) hand it the picked peer ids, and
 * it adds them to the group through ChatEngine.addGroupMembers (which does nothing for a group that
 * is missing or no longer active). Both constructors build the same task.
 */
public final class ListTask implements Function0 {
    public final ChatEngine engine;
    public final GroupUi group;
    public final List memberIds;

    public ListTask(ChatEngine engine, GroupUi group, List memberIds) {
        this.engine = engine;
        this.group = group;
        this.memberIds = memberIds;
    }

    /** Same task, arguments in the order BackgroundCallback's default branch passes them. */
    public ListTask(List memberIds, ChatEngine engine, GroupUi group) {
        this(engine, group, memberIds);
    }

    @Override
    public final Object invoke() {
        engine.addGroupMembers(group.groupId, memberIds);
        return Unit.INSTANCE;
    }
}
