package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The agenda's actions on its entries, built once per screen by AgendaScreens.createViewState and
 * handed to agendaScreen, its list items and dialogs (and, as the receiver, to ComposeContentLambda
 * kind 2, the editor's save for an existing entry, which calls {@link #callback}).
 * Arguments, by slot: create (title, EventDraft); callback (message id, EventDraft), the update;
 * delete (message id); setDone (message id, done, occurrence epoch day or null); deleteOccurrence
 * (message id, CalendarDate); the remaining slots are passed on as built and not called by the
 * agenda's screens in this tree.
 */
public final class ActionSet extends CallbackHolder {
    public final ValueCallback create;
    public final Function1 delete;
    public final TriCallback setDone;
    public final ValueCallback deleteOccurrence;
    public final ValueCallback sixth;
    public final Function1 seventh;
    public final Function1 eighth;
    public final Function1 ninth;
    public final ValueCallback navigate;
    /** The agenda screen's state this set belongs to (set by ScreenState): its eleventh postpones an item's notice. */
    public ScreenState screen;

    public ActionSet(ValueCallback create, ValueCallback callback, Function1 delete, TriCallback setDone, ValueCallback deleteOccurrence,
            ValueCallback sixth, Function1 seventh, Function1 eighth, Function1 ninth, ValueCallback navigate) {
        super(callback);
        this.create = create;
        this.delete = delete;
        this.setDone = setDone;
        this.deleteOccurrence = deleteOccurrence;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.navigate = navigate;
    }

    /**
     * The same set from plain function types, as the chat page (PageContent) rebuilds it: the agenda's
     * own callbacks with its navigate slot replaced by the page's handler. A callback that is not
     * already a ValueCallback / TriCallback is wrapped, not cast.
     */
    public ActionSet(Function2 create, Function2 callback, Function1 delete, Function3 setDone, Function2 deleteOccurrence,
            Function2 sixth, Function1 seventh, Function1 eighth, Function1 ninth, Function2 navigate) {
        this(value(create), value(callback), delete, tri(setDone), value(deleteOccurrence), value(sixth), seventh, eighth, ninth,
                value(navigate));
        // The page's navigate (HeaderAction) carries the agenda's screen state.
        if (navigate instanceof HeaderAction) {
            this.screen = ((HeaderAction) navigate).agenda;
        }
    }

    private static ValueCallback value(Function2 f) {
        return f instanceof ValueCallback ? (ValueCallback) f : (a, b) -> f.invoke(a, b);
    }

    private static TriCallback tri(Function3 f) {
        return f instanceof TriCallback ? (TriCallback) f : (a, b, c) -> f.invoke(a, b, c);
    }
}
