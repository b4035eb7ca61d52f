package unnamed;

/**
 * The state line that the mesh network card (ComposeContentLambda2 variant 0, its only user) shows
 * under its title through ComposeHelpers.StateContent; null text shows nothing.
 */
public final class DbState {
    public final String text;

    public DbState(String text) {
        this.text = text;
    }
}
