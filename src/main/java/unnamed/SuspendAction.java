package unnamed;

/**
 * The work a SuspendingTask coroutine runs inside its scope: states 1 and 3 call perform() and
 * return Unit, every other state returns compute(). DispatchTask3 kind 6 launches one (under the
 * name ActionBlock) after clearing the name state.
 */
public interface SuspendAction {
    Object compute();

    void perform();
}
