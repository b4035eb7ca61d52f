package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: ui Dialog(onDismissRequest, properties, content) under the name ButtonComposables.dialog that UiUtils uses. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonComposables {
    private ButtonComposables() {
    }

    /** properties is a DialogProperties or UiUtils' CollectionUtils2 (which holds one). */
    public static void dialog(Function0 onDismiss, Object properties, Function2 content, Composer composer, int changed, int defaults) {
        DialogProperties dialogProperties = properties instanceof UiUtilsAdapters.CollectionUtils2
                ? ((UiUtilsAdapters.CollectionUtils2) properties).properties : (DialogProperties) properties;
        AndroidDialog_androidKt.Dialog(onDismiss, dialogProperties, content, composer, changed, defaults);
    }

    /**
     * Not an adapter: the app's action-button composable that DispatchCallback kind 0 restarts, kept
     * under the class name it calls (a text button running onClick with content as its label,
     * CallbackButton).
     */
    public static void actionButton(int changed, Composer composer, Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content) {
        CallbackButton.show(-1436602312, (byte) 0, changed, composer, onClick, content);
    }
}
