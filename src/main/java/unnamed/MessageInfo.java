package unnamed;

/**
 * A channel as the subscriber's side of the channel screen shows it (ThreadBodyLambda, first
 * constructor): the channel's subscription material, offered with a subscribe button under the
 * "Vista previa del canal" heading; the expiry time in epoch seconds (null when the channel is
 * temporary without a known end) and whether the expiry banner is shown; whether the
 * "unfollowed" notice with its subscribe-again button is shown; and whether the status row is
 * shown, statusFlag choosing "muted" over "following".
 */
public final class MessageInfo {
    public final ChannelInfo replyPreview;
    public final Double expiryValue;
    public final boolean showsExpiry;
    public final boolean hasToggle;
    public final boolean hasStatus;
    public final boolean statusFlag;

    public MessageInfo(ChannelInfo replyPreview, Double expiryValue, boolean showsExpiry, boolean hasToggle, boolean hasStatus,
            boolean statusFlag) {
        this.replyPreview = replyPreview;
        this.expiryValue = expiryValue;
        this.showsExpiry = showsExpiry;
        this.hasToggle = hasToggle;
        this.hasStatus = hasStatus;
        this.statusFlag = statusFlag;
    }
}
