package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The actions under one member of the group member list when we are a moderator of an active group
 * but not its admin (ComposableLambda kind 6, kind 3; FlowRow content). The list shows them only
 * for an active member that is not the owner and not muted: mute it (the member id and true to the
 * mute action, the same shape as the admin's mute switch) or remove it from the group (the member
 * itself, which the remove action keeps for its confirmation).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RowLambda implements Function3 {
    public final Function2 onMutedChange;
    public final MemberUi member;
    public final Function1 onRemove;
    public final byte kind;

    public RowLambda(Function2 onMutedChange, MemberUi member, Function1 onRemove, byte kind) {
        this.onMutedChange = onMutedChange;
        this.member = member;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object flowRowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String memberId = this.member.memberId;
        ComposableLambdaUi.textButton(() -> {
            this.onMutedChange.invoke(memberId, Boolean.TRUE);
            return Unit.INSTANCE;
        }, StringResources_androidKt.stringResource(R.string.group_member_mute, composer, 0), composer);
        ComposableLambdaUi.textButton(() -> {
            this.onRemove.invoke(this.member);
            return Unit.INSTANCE;
        }, StringResources_androidKt.stringResource(R.string.group_member_remove, composer, 0), composer);
        return Unit.INSTANCE;
    }
}
