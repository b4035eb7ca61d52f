package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable contents that ComposableLambda builds: kind 4, the actions of the normal top bar
 * of kind 3 (items, two actions, the expanded state), and the manager action row under a group
 * member of kind 6 (member, two member actions, the member action; built without a kind byte,
 * kept as kind -1). Their bodies are not in the recovered tree; only the constructors are called.
 */
public final class ComposeBlockLambda {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ComposeBlockLambda(List items, Function0 firstAction, Function0 secondAction, MutableState expanded, byte kind) {
        this.first = items;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = expanded;
        this.kind = kind;
    }

    public ComposeBlockLambda(MemberUi member, Function2 firstMemberAction, Function2 secondMemberAction, Function1 onMemberAction) {
        this.first = member;
        this.second = firstMemberAction;
        this.third = secondMemberAction;
        this.fourth = onMemberAction;
        this.kind = -1;
    }
}
