package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Posted by ChatEngine.leaveGroup: runs the maintenance pass for the group, as SafeDisposeTask does
 * after other group changes. A failure is ignored.
 * Kind 7 is a coroutine instead (launched by ChatBackgroundTask kind 11 once an invitation is
 * sealed and confirmed): it accepts the InviteData with ChatEngine.acceptInvite on the IO
 * dispatcher; a failure is logged.
 */
public final class GroupTask implements Runnable, Function2 {
    public final ChatEngine engine;
    public final GroupRecord group;
    public final byte kind;

    public final InviteData invite;

    public GroupTask(ChatEngine engine, InviteData invite, Continuation completion, byte kind) {
        this.engine = engine;
        this.group = null;
        this.invite = invite;
        this.kind = kind;
    }

    public GroupTask(ChatEngine engine, GroupRecord group, byte kind) {
        this.invite = null;
        this.engine = engine;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            engine.runMaintenance(group.groupId);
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
