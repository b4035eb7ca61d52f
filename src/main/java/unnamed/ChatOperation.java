package unnamed;

/**
 * An operation on the chat engine that a screen keeps pending in a state until the user confirms
 * it; RetryAction kind 26 then launches it (EngineJob kind 7 runs it off the main thread). That
 * kind is its only user.
 */
public interface ChatOperation {
    void run(ChatEngine engine);
}
