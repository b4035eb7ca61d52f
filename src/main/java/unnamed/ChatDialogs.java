package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The group chat screen's dialogs (ChatComponents.showGroupChat) under the names that screen
 * calls them by. Most are a dialog of UiUtils whose parameter list and order they match (the
 * changed flags pass through unchanged); textPreview and linkDialog are written here.
 */
@SuppressWarnings("rawtypes")
public final class ChatDialogs {

    private ChatDialogs() {
    }

    /** The confirmation asked before quoting a message: UiUtils.renderBanner. */
    public static void quoteDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        UiUtils.renderBanner(onConfirm, onDismiss, composer, changed);
    }

    /** The new poll dialog (question, options, multiple choice): UiUtils.renderTagEditor. */
    public static void optionsSheet(int changed, Composer composer, Function0 onDismiss, Function3 onSave) {
        UiUtils.renderTagEditor(changed, composer, onDismiss, onSave);
    }

    /** The dialog that edits the input text: UiUtils.editTextDialog. */
    public static void textInputDialog(int changed, Composer composer, Function0 onDismiss, Function1 onSave, String initialText) {
        UiUtils.editTextDialog(changed, composer, onDismiss, onSave, initialText);
    }

    /** The message's reminder presets (pick, custom, clear): UiUtils.renderTimePicker. */
    public static void messageActionsSheet(String title, boolean enabled, Function1 onPick, Function0 onCustom, Function0 onClear, Function0 onDismiss,
            Composer composer, int changed, int defaults) {
        UiUtils.renderTimePicker(title, enabled, onPick, onCustom, onClear, onDismiss, composer, changed, defaults);
    }

    /** The group photo shown full size: UiUtils.imagePreviewDialog. */
    public static void imagePreview(byte[] photo, String title, Function0 onDismiss, Composer composer, int changed) {
        UiUtils.imagePreviewDialog(photo, title, onDismiss, composer, changed);
    }

    /**
     * The group photo's options: "Elegir" (choose) and, with a photo, "Quitar" (remove), each
     * closing the dialog first. Taking one with the camera (onTakePhoto) is not offered: the camera
     * screen is not joined (J8).
     */
    public static void photoOptionsSheet(String title, boolean hasPhoto, Function0 onTakePhoto, Function0 onChoosePhoto, Function0 onRemovePhoto,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1915627064);
        Function2 close = (c, ch) -> {
            DialogParts.textButton(onDismiss, R.string.common_button_close, true, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 body = (c, ch) -> {
            Composer inner = (Composer) c;
            DialogParts.startColumn(Modifier.Companion, 4.0F, inner);
            DialogParts.textButton(() -> {
                onDismiss.invoke();
                return onChoosePhoto.invoke();
            }, R.string.common_button_choose, true, inner);
            DialogParts.textButton(() -> {
                onDismiss.invoke();
                return onRemovePhoto.invoke();
            }, R.string.uiutils_schedule_clear, hasPhoto, inner);
            DialogParts.endLayout(inner);
            return Unit.INSTANCE;
        };
        // modifier, dismiss button, icon, shape, colours and properties take their defaults
        Widgets.alertDialog(onDismiss, close, null, null, null, ComposableLambdaUi.textSlot(title), body, null, ColorValue.surfaceContainerHigh(DialogParts.colors(composer)),
                0L, 0L, 0L, null, composer, 0, 0, 16020);
        composer.endReplaceGroup();
    }

    /** The whole text of a message, scrollable, with a "Cerrar" button. */
    public static void textPreview(String text, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1915627063);
        Function2 close = (c, ch) -> {
            DialogParts.textButton(onDismiss, R.string.common_button_close, true, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 body = (c, ch) -> {
            Composer inner = (Composer) c;
            Modifier scrolling = ScrollKt.verticalScroll(SizeModifiers.heightIn(Modifier.Companion, 0.0F, 420.0F, 1),
                    ScrollKt.rememberScrollState(0, inner, 0, 1), true, null, false);
            DialogParts.text(text, scrolling, 0L, DialogParts.typography(inner).getBodyLarge(), inner);
            return Unit.INSTANCE;
        };
        // modifier, dismiss button, icon, title, shape, colours and properties take their defaults
        Widgets.alertDialog(onDismiss, close, null, null, null, null, body, null, ColorValue.surfaceContainerHigh(DialogParts.colors(composer)), 0L, 0L, 0L, null,
                composer, 0, 0, 16060);
        composer.endReplaceGroup();
    }

    /** A tapped link: "Abrir" opens it, "Copiar" copies it, dismissing does neither. */
    public static void linkDialog(String link, Function0 onOpen, Function0 onCopy, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1915627064);
        Function2 open = (c, ch) -> {
            DialogParts.textButton(onOpen, R.string.chatcomponents_link_open, true, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 copy = (c, ch) -> {
            DialogParts.textButton(onCopy, R.string.common_button_copy, true, (Composer) c);
            return Unit.INSTANCE;
        };
        Function2 title = new LabelContent(LabelContent.STRING_RES, R.string.chatcomponents_link_title);
        Function2 body = (c, ch) -> {
            Composer inner = (Composer) c;
            DialogParts.text(link, null, ColorValue.primary(DialogParts.colors(inner)), DialogParts.typography(inner).getBodyMedium(), inner);
            return Unit.INSTANCE;
        };
        // modifier, icon, shape, colours and properties take their defaults
        Widgets.alertDialog(onDismiss, open, null, copy, null, title, body, null, ColorValue.surfaceContainerHigh(DialogParts.colors(composer)), 0L, 0L, 0L, null,
                composer, 0, 0, 16020);
        composer.endReplaceGroup();
    }
}
