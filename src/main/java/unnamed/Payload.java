package unnamed;

/**
 * The value an editor hands to a save callback beside the title (ComposeContentLambda kinds 2 and
 * 7). The agenda's EventDraft is one.
 */
public interface Payload {
}
