package unnamed;

/**
 * What the Tor watchdog (ActionContinuation label 18, its only user) does after a self-test: nothing,
 * restart Tor, or restart it from scratch.
 */
public enum TorRecovery {
    NADA,
    REINICIAR,
    REINICIAR_DE_CERO
}
