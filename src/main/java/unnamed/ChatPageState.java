package unnamed;

/**
 * What the contact chat page (PageContent, its only user) shows above and around its messages: the
 * chat's id and name, and the state behind its banners and panels, each read by one of them:
 * message ("Aviso: ..."), reason (why you cannot write), restricted (read-only chat); dismissed
 * (notifications-off panel hidden); error (the last action failed); actionRequired (a request waits
 * for your answer: its panel replaces the input row); statusVisible / statusPositive (the invitation
 * was accepted / declined); isReady (the secure session is set up); showInfo / infoActionAvailable
 * (the verify-your-contact panel and whether its continue button is offered); pending (waiting for
 * the contact to accept the invitation); reverseLayout (the message list's direction); canAttach
 * (attachments allowed). Nothing in this tree builds a PageContent, so nothing builds this record yet.
 */
public final class ChatPageState {
    public final String id;
    public final String name;
    public final String message;
    public final String reason;
    public final boolean restricted;
    public final boolean dismissed;
    public final String error;
    public final boolean actionRequired;
    public final boolean statusVisible;
    public final boolean statusPositive;
    public final boolean isReady;
    public final boolean showInfo;
    public final boolean infoActionAvailable;
    public final boolean pending;
    public final boolean reverseLayout;
    public final boolean canAttach;

    public ChatPageState(String id, String name, String message, String reason, boolean restricted, boolean dismissed, String error,
            boolean actionRequired, boolean statusVisible, boolean statusPositive, boolean isReady, boolean showInfo,
            boolean infoActionAvailable, boolean pending, boolean reverseLayout, boolean canAttach) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.reason = reason;
        this.restricted = restricted;
        this.dismissed = dismissed;
        this.error = error;
        this.actionRequired = actionRequired;
        this.statusVisible = statusVisible;
        this.statusPositive = statusPositive;
        this.isReady = isReady;
        this.showInfo = showInfo;
        this.infoActionAvailable = infoActionAvailable;
        this.pending = pending;
        this.reverseLayout = reverseLayout;
        this.canAttach = canAttach;
    }
}
