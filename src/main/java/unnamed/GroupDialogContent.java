package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Text of the group dialog (ChatComponents.showMessageBubble): the group's details and member list
 * with their actions. Its body is ComposableLambda kind 6, which takes the same arguments; this
 * is that lambda under the name the dialog builds it by.
 */
@SuppressWarnings("rawtypes")
public final class GroupDialogContent implements Function2 {
    public final ComposableLambda body;

    public GroupDialogContent(GroupUi group, Function2 firstMemberAction, Function2 secondMemberAction, Function1 onMemberAction, Function2 onActivate) {
        this.body = new ComposableLambda(group, firstMemberAction, secondMemberAction, onMemberAction, onActivate);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
