package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key of a member row of ActionDispatcher kind 0 (its only user, kind 2; nothing in the tree
 * builds that kind): a group member's peer id, any other element's text.
 */
public final class KeyProvider implements Function1 {
    public final byte kind;

    public KeyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (element instanceof GroupMember) {
            return ((GroupMember) element).peerId;
        }
        return String.valueOf(element);
    }
}
