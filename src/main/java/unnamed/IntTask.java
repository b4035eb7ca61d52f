package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A whole-number group setting, run as a screen action: BackgroundCallback kind 7 (its only user;
 * nothing in the tree builds a BackgroundCallback) passes the group and the value. Reading: the value
 * is the group's permission flags (GroupUi.permissions is that int), so the task has the engine sign
 * and send a new permissions version carrying them (ChatEngine.resignGroupPermissions replaces the
 * stored flags with a non-null value).
 */
public final class IntTask implements Function0 {
    public final ChatEngine engine;
    public final GroupUi group;
    public final int value;
    public final byte kind;

    public IntTask(ChatEngine engine, GroupUi group, int value, byte kind) {
        this.engine = engine;
        this.group = group;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        engine.resignGroupPermissions(group.groupId, Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
