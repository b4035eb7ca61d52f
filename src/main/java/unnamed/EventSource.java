package unnamed;

/**
 * The type ChatBackgroundTask kind 9 (its only user) takes the registry as; the object passed is
 * the EdState of the mesh network card (ComposeContentLambda2 variant 0), which kind 9 registers
 * its filter into.
 */
public interface EventSource extends EventRegistry {
}
