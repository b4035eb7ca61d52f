package unnamed;

/**
 * The value ComposableLambda kind 10 (an attachment's button) carries in its fourth slot next to
 * the attachment, and hands to the button's click task (AttachmentActionTask). Nothing in the
 * tree creates one or reads a member of it; the button only compares it by identity
 * (changedInstance).
 */
public final class Extras {
}
