package unnamed;

/**
 * The state the default branch of ActionDispatcher (its only user; nothing in the tree builds that
 * kind) puts in its status slot once the picked file was dealt with: PREPARADO, ready.
 */
public enum ProcessStatus {
    PREPARADO
}
