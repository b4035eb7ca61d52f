package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The group chat's custom reminder dialog for a message (ChatComponents.showGroupChat) under the
 * name that screen calls it by: AgendaScreens.reminderDialog, whose parameters it matches
 * (title, initial offset or null for the default, confirm, dismiss).
 */
@SuppressWarnings("rawtypes")
public final class MessageDialogs {

    private MessageDialogs() {
    }

    public static void confirmDialog(String title, Double initialOffset, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed, int defaults) {
        AgendaScreens.reminderDialog(title, initialOffset, onConfirm, onDismiss, composer, changed, defaults);
    }
}
