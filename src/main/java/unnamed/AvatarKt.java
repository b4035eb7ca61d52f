package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** The avatar composable under the name RatchetUtils.MentionSuggestions calls: UiUtils.avatar. */
public final class AvatarKt {
    private AvatarKt() {
    }

    public static void Avatar(String id, String name, float size, byte[] imageBytes, Function0 onClick, Composer composer, int changed, int defaults) {
        UiUtils.avatar(id, name, size, imageBytes, onClick, composer, changed, defaults);
    }
}
