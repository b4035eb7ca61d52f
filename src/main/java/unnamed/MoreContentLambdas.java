package unnamed;

/**
 * Body holder of the composable singleton UiUtils.colorSpec (kind 21), built in UiUtils' static
 * initializer next to the audio screen's button contents (ContentLambdas kinds 22 to 26). Nothing
 * in the tree reads colorSpec or invokes it, so only the constructor the initializer calls is here;
 * what the body would draw is not known from any caller.
 */
public final class MoreContentLambdas {
    public final byte kind;

    public MoreContentLambdas(byte kind) {
        this.kind = kind;
    }
}
