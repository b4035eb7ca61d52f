package unnamed;

/**
 * Which Tor bridges the settings use (HelpLabelContent, ChatStartupContinuation): none (direct
 * connection), the built-in ones, or the user's own lines.
 */
public enum BridgeMode {
    DIRECTA,
    INCORPORADOS,
    PROPIOS
}
