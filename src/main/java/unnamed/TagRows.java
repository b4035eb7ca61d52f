package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * A tag row: the tag's label in the theme's labelLarge style followed by its content, in a Row.
 * Its only user is DispatchTask2's other mode (its restart lambda), which nothing constructs yet,
 * so this is a plain reading of the name and arguments.
 */
public final class TagRows {

    private TagRows() {
    }

    public static void render(String label, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1523077917);
        DialogParts.startRow(Modifier.Companion, composer);
        DialogParts.text(label, null, 0L, DialogParts.typography(composer).getLabelLarge(), composer);
        content.invoke(composer, 0);
        DialogParts.endLayout(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchTask2(label, content, changed, (byte) 1));
        }
    }
}
