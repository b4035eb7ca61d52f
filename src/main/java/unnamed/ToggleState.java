package unnamed;

/**
 * What ComposeLambda's toggle buttons (kind 20) show: "Activar" while the setting is off,
 * "Desactivar" while it is on.
 */
public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
