package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import es.cynovex.privchat.R;

/**
 * The app content the code reads under the name ColumnLayouts (dialog titles and slots, button
 * labels, the chat options dialog and an action column); ColumnLayouts, the library adapter of
 * that name in stubs/, extends this class, so ColumnLayouts.bannerTitle and the others resolve here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ColumnLayoutsAppPart {
    ColumnLayoutsAppPart() {
    }

    /**
     * A scanner page in the export colour mode, ready to be turned (FileIoCoroutine case 2, the page
     * thumbnail): the same as ColorFilters.apply; the caller then turns it with PixelBuffer.rotate.
     */
    public static PixelBuffer createRotator(PixelBuffer image, ScanColorMode mode) {
        return ColorFilters.apply(image, mode);
    }

    // The app's composable singletons that UiUtils' dialogs and icon buttons take as slots.

    /** Title of UiUtils.durationDialog, the transfer time estimate. */
    public static final Function2 durationDialogTitle = new LabelContent(LabelContent.STRING_RES, R.string.uiutils_transfer_estimate_title);

    /** Icon of UiUtils.renderContainer: the back arrow of a top bar's navigation button. */
    public static final Function2 containerButtonContent = iconContent(false, R.string.uiutils_back);

    /** Icon of UiUtils.renderSecondaryContainer: the three dots that open the chat's menu. */
    public static final Function2 secondaryButtonContent = iconContent(true, R.string.uiutils_more_options);

    /** Title of UiUtils.renderBanner, the confirm dialog. */
    public static final Function2 bannerTitle = new LabelContent(LabelContent.STRING_RES, R.string.common_button_confirm);

    /** Text of UiUtils.renderBanner, the confirm dialog. */
    public static final Function2 bannerText = new LabelContent(LabelContent.STRING_RES, R.string.uiutils_confirm_text);

    /** Title of UiUtils.renderTagEditor, the new poll dialog. */
    public static final Function2 tagEditorTitle = new LabelContent(LabelContent.STRING_RES, R.string.uiutils_poll_create_title);

    /**
     * Confirm slot of UiUtils.checkboxDialog: empty, because the dialog's actions are the buttons in
     * its text (ComposeBlockLambda9); material3's AlertDialog requires a confirmButton.
     */
    public static final Function2 checkboxDialogConfirm = (Function2) (composer, changed) -> Unit.INSTANCE;

    /** Title of UiUtils.editTextDialog. */
    public static final Function2 editTextDialogTitle = new LabelContent(LabelContent.STRING_RES, R.string.common_button_edit);

    /**
     * Confirm slot of UiUtils.renderTimePicker: empty, because a time is picked by tapping one of the
     * presets in the dialog's text (ComposeBlockLambda11); material3's AlertDialog requires a confirmButton.
     */
    public static final Function2 timePickerConfirm = (Function2) (composer, changed) -> Unit.INSTANCE;

    /** Icon(Icons.Filled.MoreVert or ArrowBack, contentDescription) as IconButton content. */
    private static Function2 iconContent(boolean moreVert, int descriptionRes) {
        return (Function2) (composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ImageVector icon = moreVert ? MoreVertKt.getMoreVert(Icons.Filled.INSTANCE) : ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
                ColorScheme colors = DialogParts.colors(composer);
                // top bar icon colours: actions onSurfaceVariant, navigation onSurface
                long tint = moreVert ? ColorValue.onSurfaceVariant(colors) : ColorValue.onSurface(colors);
                ScannerIcon.draw(icon, StringResources_androidKt.stringResource(descriptionRes, composer, 0), tint, composer);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }


    // The app's composables that ComposableLambda reaches under this name (bodies in src/main/java).

    /** Label of the create button of ComposableLambda kind 1 (name, members, flag): "Crear". */
    public static final kotlin.jvm.functions.Function3 v = new LabelContent(LabelContent.STRING_RES, R.string.common_button_create);

    /** The chat options dialog (ChatOptionsDialog.show); ComposableLambda kind 2 restarts it. */
    public static void W(ChatState state, kotlin.jvm.functions.Function1 onMutedChange, kotlin.jvm.functions.Function1 onPinnedChange,
            kotlin.jvm.functions.Function1 onArchivedChange, kotlin.jvm.functions.Function0 onDone, Composer composer, int changed) {
        ChatOptionsDialog.show(state, onMutedChange, onPinnedChange, onArchivedChange, onDone, composer, changed);
    }

    /** The same chat options dialog under the name the group panel (StatusPanelContent) calls. */
    public static void column(ChatState state, kotlin.jvm.functions.Function1 onMutedChange, kotlin.jvm.functions.Function1 onPinnedChange,
            kotlin.jvm.functions.Function1 onArchivedChange, kotlin.jvm.functions.Function0 onDone, Composer composer, int changed) {
        ChatOptionsDialog.show(state, onMutedChange, onPinnedChange, onArchivedChange, onDone, composer, changed);
    }

    /** App content: label of the button of ComposeContentFunction kind 16 (a kind nothing in this tree builds; its click is ArchiveAction kind 11): "Actualizar". */
    public static final kotlin.jvm.functions.Function3 iconRefresh = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.composecontent_refresh);

    /** App content: label of the button of ComposeContentFunction kind 17 (ArchiveAction kind 13): "Sincronizar". */
    public static final kotlin.jvm.functions.Function3 iconSync = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.composecontent_sync);

    /** App content: label of the button of ComposeContentFunction kind 18 (ArchiveAction kind 12): "Información". */
    public static final kotlin.jvm.functions.Function3 iconInfo = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.settings_section_about);

    // App content: the labels of the three buttons of the mesh network card (ComposeContentLambda2
    // variant 0, their only user): send the state (PrimaryButtonAction), save (ChatBackgroundTask
    // kind 9), take the network for this node (BackgroundTask kind 5).

    public static final kotlin.jvm.functions.Function3 firstButtonContent = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.mesh_send_state);
    public static final kotlin.jvm.functions.Function3 secondButtonContent = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.common_button_save);
    public static final kotlin.jvm.functions.Function3 thirdButtonContent = new LabelContent(LabelContent.STRING_RES, es.cynovex.privchat.R.string.mesh_claim_network);

    /** The column of six actions ParallelStepRunner (mode 0) restarts: StepRunnerViews.actionColumn. */
    public static void layout(kotlin.jvm.functions.Function0 a1, kotlin.jvm.functions.Function0 a2, kotlin.jvm.functions.Function0 a3,
            kotlin.jvm.functions.Function0 a4, kotlin.jvm.functions.Function0 a5, kotlin.jvm.functions.Function0 a6, Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        StepRunnerViews.actionColumn(a1, a2, a3, a4, a5, a6, modifier, composer, changed);
    }
}
