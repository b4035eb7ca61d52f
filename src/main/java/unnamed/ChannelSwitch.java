package unnamed;

/**
 * A channel turned on or off from the connection screen: its name and the new state. Its only
 * user is ConnectionScreenLambda kind 3, which puts it in the screen's peer-content state after
 * launching the change.
 */
public final class ChannelSwitch {
    public final String name;
    public final boolean enabled;

    public ChannelSwitch(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
