package unnamed;

/**
 * Body holder of the composable singletons AppUtilsKt2.contentBlock549543296 and
 * contentBlockN140288194 (kinds 2, 3), which nothing reads, and UiUtils.fadeSpec to shrinkSpec
 * (kinds 22 to 26), which AudioMessageContent passes as button content. No body of any kind is in
 * the tree; only the constructor is called. The UiUtils kinds still need their bodies.
 */
public final class ContentLambdas {
    public final byte kind;

    public ContentLambdas(byte kind) {
        this.kind = kind;
    }
}
