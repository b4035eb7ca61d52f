package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Confirm of the group chat's member picker (ChatComponents.showGroupChat, kind 8): the picked
 * contacts are added (an admin, onMembersAdded) or proposed to the admin (onMembersPicked), then
 * the picker closes. Nothing is sent when nothing was picked.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MemberPickLambda implements Function1 {
    public final GroupUi group;
    public final Function1 onMembersPicked;
    public final Function1 onMembersAdded;
    public final MutableState pickerState;
    public final byte kind;

    public MemberPickLambda(GroupUi group, Function1 onMembersPicked, Function1 onMembersAdded, MutableState pickerState, byte kind) {
        this.group = group;
        this.onMembersPicked = onMembersPicked;
        this.onMembersAdded = onMembersAdded;
        this.pickerState = pickerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        ArrayList picked = new ArrayList((Collection) selection);
        if (!picked.isEmpty()) {
            if (group.isAdmin) {
                onMembersAdded.invoke(picked);
            } else {
                onMembersPicked.invoke(picked);
            }
        }
        pickerState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
