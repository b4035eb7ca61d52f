package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback of the agenda: the save callbacks of AgendaScreens.eventEditor (title,
 * EventDraft), the color-names save of agendaScreen, and the two-argument actions of ActionSet.
 */
public interface ValueCallback extends Function2, unnamed.agenda.ComposableLambda {
}
