package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the activation row under a group member in ComposableLambda kind 6 (kind 3): the
 * activate action, the member and the member action. Its body is not in the recovered tree; only
 * the constructor is called.
 */
public final class RowLambda {
    public final Function2 onActivate;
    public final MemberUi member;
    public final Function1 onMemberAction;
    public final byte kind;

    public RowLambda(Function2 onActivate, MemberUi member, Function1 onMemberAction, byte kind) {
        this.onActivate = onActivate;
        this.member = member;
        this.onMemberAction = onMemberAction;
        this.kind = kind;
    }
}
