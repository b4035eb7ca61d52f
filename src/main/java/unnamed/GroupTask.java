package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Posted by ChatEngine.leaveGroup: runs the maintenance pass for the group's owner (the SALGO
 * just queued for him goes out at once), as SafeDisposeTask does after other group changes. A
 * failure is ignored.
 * Kind 7 is a coroutine instead (launched by ChatBackgroundTask kind 11 once an invitation is
 * sealed and confirmed): it accepts the InviteData with ChatEngine.acceptInvite on the IO
 * dispatcher; a failure is logged.
 * Kinds 3 and 4 on a GroupUi are screen actions (Function0, run off the main thread by
 * StatefulTaskRunner through ActionRunner2.launchAction once the user confirms in the group chat's
 * menu): 3 leaves the group; 4 deletes it from this device (leaves it, then clears its
 * messages and their files). A failure propagates to ActionRunner2, which shows it.
 */
// Extends Lambda for Kotlin's arity check (FunctionBase.getArity): kind 7 is launched as a coroutine block, a Function2.
public final class GroupTask extends kotlin.jvm.internal.Lambda implements Runnable, Function2, Function0 {
    public final ChatEngine engine;
    public final GroupRecord group;
    public final byte kind;

    public final InviteData invite;

    /** The group of kinds 3 and 4 on a GroupUi (StatefulTaskRunner); null otherwise. */
    public final GroupUi groupUi;

    public GroupTask(ChatEngine engine, InviteData invite, Continuation completion, byte kind) {
        super(2);
        this.engine = engine;
        this.group = null;
        this.invite = invite;
        this.groupUi = null;
        this.kind = kind;
    }

    public GroupTask(ChatEngine engine, GroupRecord group, byte kind) {
        super(2);
        this.invite = null;
        this.engine = engine;
        this.group = group;
        this.groupUi = null;
        this.kind = kind;
    }

    public GroupTask(ChatEngine engine, GroupUi groupUi, byte kind) {
        super(2);
        this.engine = engine;
        this.group = null;
        this.invite = null;
        this.groupUi = groupUi;
        this.kind = kind;
    }

    /** Kinds 3 and 4 on a GroupUi: leave the group; or leave it and clear its messages. */
    @Override
    public final Object invoke() {
        String groupId = groupUi.groupId;
        engine.leaveGroup(groupId);
        if (kind == 4) {
            engine.clearChat(groupId, false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        try {
            engine.runMaintenance(group.ownerId);
        } catch (Throwable ignored) {
        }
    }

    /** Kind 7: accepts the invitation off the main thread; the coroutine ends when it is done. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (ioScope, ioContinuation) -> {
            try {
                engine.acceptInvite(invite.invitation, invite.nickname);
            } catch (RuntimeException e) {
                Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", "Invitacion no aceptada", e);
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
