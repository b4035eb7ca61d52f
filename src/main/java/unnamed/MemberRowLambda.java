package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A contact's row in the group chat's member picker (ChatComponents.showGroupChat, kind 13, drawn
 * by ActionRowScopeLambda beside its checkbox): the contact's name, dimmed when the contact is
 * already a member of the group who has not left.
 */
@SuppressWarnings("rawtypes")
public final class MemberRowLambda implements Function3 {
    public final GroupUi group;
    public final byte kind;

    public MemberRowLambda(GroupUi group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Contact contact = (Contact) item;
        boolean member = false;
        for (Object entry : group.members) {
            GroupMember groupMember = (GroupMember) entry;
            if (Intrinsics.areEqual(groupMember.peerId, contact.peerId) && !Intrinsics.areEqual(groupMember.status, "salido")) {
                member = true;
                break;
            }
        }
        ColorScheme colors = DialogParts.colors(composer);
        long color = member ? ColorValue.onSurfaceVariant(colors) : ColorValue.onSurface(colors);
        DialogParts.text(contact.title, null, color, DialogParts.typography(composer).getBodyLarge(), composer);
        return Unit.INSTANCE;
    }
}
