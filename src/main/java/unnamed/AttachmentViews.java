package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The avatar of ComposeLambda kind 16 under the name it calls (AttachmentViews.avatar): the app's
 * avatar composable, UiUtils.avatar (photo when its bytes decode, coloured initials otherwise).
 */
@SuppressWarnings("rawtypes")
public final class AttachmentViews {
    private AttachmentViews() {
    }

    public static void avatar(String id, String name, float size, byte[] imageBytes, Function0 onClick, Composer composer, int changed, int defaults) {
        UiUtils.avatar(id, name, size, imageBytes, onClick, composer, changed, defaults);
    }
}
