package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The group chat's name dialog (ChatComponents.showGroupChat, its photoUrl dialog, seeded with the
 * group's name and saved through the screen's rename) under the name that screen calls it by: the
 * text edit dialog UiUtils.editTextDialog, whose parameter list and order it matches.
 */
@SuppressWarnings("rawtypes")
public final class PhotoDialogs {

    private PhotoDialogs() {
    }

    public static void photoUrlDialog(int changed, Composer composer, Function0 onDismiss, Function1 onSave, String photoUrl) {
        UiUtils.editTextDialog(changed, composer, onDismiss, onSave, photoUrl == null ? "" : photoUrl);
    }
}
