package unnamed.agenda;

import kotlin.jvm.functions.Function2;

/**
 * The save callback of the agenda's event editor (title, EventDraft) under the name the editor's
 * form (RepeatPickerContent) and its restart lambda (ScopedCallback) declare it by. ValueCallback,
 * the type AgendaScreens.eventEditor takes, extends it; it is not the kind class
 * unnamed.ComposableLambda.
 */
public interface ComposableLambda extends Function2 {
}
