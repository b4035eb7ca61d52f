package unnamed;

/**
 * The app composables the code calls under the name ComposeHelpers; ComposeHelpers, the library
 * adapter of that name in stubs/, extends this class, so ComposeHelpers.StateContent resolves here.
 */
public abstract class ComposeHelpersAppPart {
    ComposeHelpersAppPart() {
    }

    /**
     * App content: the state line of the mesh network card (ComposeContentLambda2 variant 0, its
     * only user), in the body text style; nothing while the state has no text.
     */
    public static void StateContent(DbState state, androidx.compose.runtime.Composer composer, int changed) {
        String text = state != null ? state.text : null;
        if (text != null) {
            DialogParts.text(text, null, 0L, DialogParts.typography(composer).getBodyMedium(), composer);
        }
    }

    /**
     * App content: a titled section, the heading (SectionHeader) over the content, in a Column.
     * Its only user is DispatchTask2 mode 0 (its restart lambda), which nothing constructs yet, so
     * this is a plain reading of the name and arguments.
     */
    public static void SectionHeader(String title, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1523077916);
        DialogParts.startColumn(androidx.compose.ui.Modifier.Companion, 8.0F, composer);
        unnamed.SectionHeader.render(title, null, composer, 0, 2);
        content.invoke(composer, 0);
        DialogParts.endLayout(composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchTask2(title, content, changed, (byte) 0));
        }
    }
}
