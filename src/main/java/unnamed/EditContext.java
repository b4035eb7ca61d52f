package unnamed;

/** Where an edit comes from, handed to EditorController.apply (ComposeContentLambda kind 20). */
public interface EditContext {
}
