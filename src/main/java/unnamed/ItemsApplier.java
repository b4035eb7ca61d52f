package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A member row of the list of ActionDispatcher kind 0 (its only user; nothing in the tree builds
 * that kind): the member at the index as one line of text (a group member's alias, else its peer
 * id), and a tap hands the member to onMember. The logger and the two states are kept as the kind
 * hands them over. (The first-commit class of this name is a Compose copy, now in librarycopy.)
 */
public final class ItemsApplier implements Function4 {
    public final ArrayList members;
    public final Function1 onMember;
    public final GroupActivityLogger logger;
    public final MutableState firstState;
    public final MutableState secondState;

    public ItemsApplier(ArrayList members, Function1 onMember, GroupActivityLogger logger, MutableState firstState, MutableState secondState) {
        this.members = members;
        this.onMember = onMember;
        this.logger = logger;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        Composer composer = (Composer) c;
        Object member = members.get(((Number) index).intValue());
        String label;
        if (member instanceof GroupMember) {
            GroupMember m = (GroupMember) member;
            label = m.alias != null && !m.alias.isEmpty() ? m.alias : m.peerId;
        } else {
            label = String.valueOf(member);
        }
        Modifier row = SizeModifiers.padding(SizeModifiers.clickable(Modifier.Companion, true, null, () -> {
            onMember.invoke(member);
            return Unit.INSTANCE;
        }, 3), 16.0F, 12.0F);
        DialogParts.text(label, row, 0L, DialogParts.typography(composer).getBodyLarge(), composer);
        return Unit.INSTANCE;
    }
}
