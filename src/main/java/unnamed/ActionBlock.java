package unnamed;

/**
 * The work DispatchTask3 kind 6 launches after clearing the name state, under the name it casts
 * that work to: a SuspendAction, run by a SuspendingTask coroutine (state 5, which returns
 * compute()).
 */
public interface ActionBlock extends SuspendAction {
}
