/*
 * Task that, when executed, turns the owner's state off, writes the stored min and max delays into
 * it, and passes that state to a listener if one exists. It always returns Unit.
 */
package unnamed;

public final class ResetStateAction extends LambdaBase implements Task {
    public final DensityScope owner;
    public final long minDelay;
    public final long maxDelay;
    public final ChannelHolder channel;

    public ResetStateAction(DensityScope densityScope, long j, long j2, ChannelHolder channelHolder) {
        super(0);
        this.owner = densityScope;
        this.minDelay = j;
        this.maxDelay = j2;
        this.channel = channelHolder;
    }

    @Override
    public final Object execute() {
        DensityScope densityScope = this.owner;
        densityScope.getState().enabled = false;
        densityScope.getState().minDelay = this.minDelay;
        densityScope.getState().maxDelay = this.maxDelay;
        // The provider is read at execution time, not at construction. A null listener skips
        // notification, leaving only the field updates.
        StateCallback listener = this.channel.provider.get();
        if (listener != null) {
            listener.apply(densityScope.getState());
        }
        return Unit.INSTANCE;
    }
}
