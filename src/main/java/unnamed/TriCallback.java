package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback of the agenda: ActionSet.setDone (message id, done, occurrence day),
 * built by AgendaScreens.createViewState.
 */
public interface TriCallback extends Function3 {
}
