package unnamed;

/** The thing an EditorController edits (ComposeContentLambda kind 20's state). */
public interface EditorTarget {
}
