package unnamed;

import kotlin.jvm.functions.Function1;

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
}
