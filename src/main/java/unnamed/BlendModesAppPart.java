package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The app content the code reads under the name BlendModes (labels and icons of menus and top
 * bars); BlendModes, the library adapter of that name in stubs/, extends this class, so
 * BlendModes.firstTag and the others resolve here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BlendModesAppPart {
    BlendModesAppPart() {
    }

    /** App content: the placeholder of the search field in ComposableLambda's top bar (ComposeContentFunction kind 0), "Buscar". */
    public static final Function2 fieldLabel = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.search_field_placeholder);

    /**
     * App content: the title of ComposableLambda kind 3's top bar while the search is closed (a kind
     * nothing in the tree builds, its only user): the app's name.
     */
    public static final Function2 c = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.app_name);

    /**
     * App content: the text of the menu button of ComposableLambda kind 4 (its only user; nothing in
     * the tree builds that kind), which opens the menu of items: "Añadir".
     */
    public static final androidx.compose.runtime.internal.ComposableLambda g = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1732911420, false,
            new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_add));

    /** App content: the icon of the same button, a plus sign in the button's content colour (onPrimary). */
    public static final androidx.compose.runtime.internal.ComposableLambda h = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1732911419, false,
            (Function2) (c, ch) -> {
                Composer composer = (Composer) c;
                if (composer.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                    long tint = ColorValue.onPrimary((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    ScannerIcon.draw(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, tint, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            });

    // App content: the texts (tags) and leading icons (contents) of the menu items of the group
    // panel, StatusPanelContent (its only user): edit, save, cancel, delete, then leave the group
    // (a member that is not an admin, in an active group) or delete the group (everyone else).

    public static final Function2 firstTag = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_edit);
    public static final Function2 firstContent = menuIcon(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final Function2 secondTag = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_save);
    public static final Function2 secondContent = menuIcon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final Function2 thirdTag = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_cancel);
    public static final Function2 thirdContent = menuIcon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final Function2 fourthTag = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_delete);
    public static final Function2 fourthContent = menuIcon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final Function2 fifthTag = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.group_leave);
    public static final Function2 fifthContent = menuIcon(androidx.compose.material.icons.filled.ExitToAppKt.getExitToApp(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    public static final Function2 sixthTag = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.group_delete);
    public static final Function2 sixthContent = menuIcon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** A menu item's leading icon, in the menu's content colour; the item's text describes it. */
    private static Function2 menuIcon(androidx.compose.ui.graphics.vector.ImageVector icon) {
        return (Function2) (c, ch) -> {
            Composer composer = (Composer) c;
            if (composer.shouldExecute(((Integer) ch & 3) != 2, (Integer) ch & 1)) {
                long tint = ColorValue.onSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                ScannerIcon.draw(icon, null, tint, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
