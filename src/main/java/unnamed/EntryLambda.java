package unnamed;

/**
 * The name AgendaScreens uses for ComposeContentLambda kinds 1 to 3 (NAMES.md): kind 1 the
 * color-names dialog's fields, kind 2 the editor's save for an existing entry (a ValueCallback of
 * title and EventDraft that goes to ActionSet.callback), kind 3 the restart lambda of
 * AgendaScreens.itemSummary. It hands every call on to a ComposeContentLambda of the same kind.
 */
public final class EntryLambda implements ValueCallback {
    public final ComposeContentLambda target;

    public EntryLambda(Object receiver, Object state, byte kind) {
        this.target = new ComposeContentLambda(receiver, state, kind);
    }

    public EntryLambda(Object receiver, Object state, int changed, byte kind) {
        this.target = new ComposeContentLambda(receiver, state, changed, kind);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return target.invoke(first, second);
    }
}
