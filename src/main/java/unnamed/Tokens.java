package unnamed;

/**
 * Singleton holder of shared default style constants. It keeps no per-instance state.
 * The fields are the ComposeUiNode.Companion members the inlined Layout blocks read: node factories
 * (ShapeSpec, ColorSchemeSpec), property setters (PropertyKey) and the apply check (StateOperation).
 */
public final class Tokens {
    public static final Tokens instance = new Tokens();
    public static final ShapeSpec shapes = ShapeSpec.DEFAULT;
    public static final ColorSchemeSpec colorScheme = ColorSchemeSpec.DEFAULT;
    public static final PropertyKey textStyleLarge = PropertyKey.LARGE;
    public static final PropertyKey textStyleMedium = PropertyKey.MEDIUM;
    public static final PropertyKey textStyleSmall = PropertyKey.SMALL;
    public static final PropertyKey textStyleLabel = PropertyKey.LABEL;
    /** The same setter (setCompositeKeyHash) under the name MemberStatusScreen reads (NAMES.md 1b: Tokens.labelStyle). */
    public static final PropertyKey labelStyle = PropertyKey.LABEL;
    public static final StateOperation shadowStyle = StateOperation.DEFAULT;
}
