package unnamed;

/**
 * The first value of ComposableLambda kind 14, passed unchanged to Maps.a with three actions and a
 * modifier. Nothing in the tree creates one or reads a member of it.
 */
public final class GlobalConfig {
}
