package unnamed;

/**
 * What ComposeContentLambda kind 20 calls with an edit: it applies the edited value, in the edit
 * context it came from, to the target the lambda was built for.
 */
public interface EditorController {
    void apply(EditorTarget target, EditContext context, String value);
}
