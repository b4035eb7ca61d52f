/*
 * Fixed top-bar styling constants: Primary container color, also used as the default role,
 * elevation 3, minimum height 48 and TitleSmall text.
 */
package unnamed;

public abstract class TopBarDefaults {
    public static final ColorRole containerColor = ColorRole.Primary;
    public static final float elevation = 3.0f;
    public static final float minHeight = 48.0f;
    public static final ColorRole defaultColorRole = containerColor;
    public static final TypographyStyle textStyle = TypographyStyle.TitleSmall;
}
