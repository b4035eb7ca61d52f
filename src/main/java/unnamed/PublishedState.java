package unnamed;

import java.util.List;

/**
 * What ChannelManager.feedFlow holds: our own channels (ChannelDraft) and the subscriptions
 * (ChannelSnapshot), rebuilt together by ChannelManager.refresh.
 */
public final class PublishedState {
    public final List own;
    public final List subscriptions;

    public PublishedState(List own, List subscriptions) {
        this.own = own;
        this.subscriptions = subscriptions;
    }
}
