/*
 * Compose content for a play/pause control inside a Row. Kind 0 draws a text glyph, and any other
 * kind draws an icon with a play or pause label. Both show the pause form only when the captured
 * isPlaying flag is true and the controller's isPlaying() is also true at composition time;
 * otherwise they show play. When the composer allows the group to be skipped, the content is
 * skipped.
 */
package unnamed;

import es.cynovex.privchat.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.RowScope;

public final class PlayPauseContent implements Function3 {
    public final byte kind;
    public final AudioPlayerController playerState;
    public final boolean isPlaying;

    public PlayPauseContent(boolean z, AudioPlayerController audioPlayerController, byte b) {
        this.kind = b;
        this.isPlaying = z;
        this.playerState = audioPlayerController;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = 1;
        boolean z = false;
        AudioPlayerController audioPlayerController = this.playerState;
        boolean z2 = this.isPlaying;
        switch (b) {
            case 0:
                RowScope listScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                listScope.getClass();
                // This traces the changed-flags test: a flags value of 16 gives false, while 0, 1
                // or 17 give true. The low bit is passed on as the second argument.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    // Only the glyph and the bodyMedium style read from the local Typography vary;
                    // every other argument is a fixed default.
                    TextComposable.text((z2 && audioPlayerController.isPlaying()) ? "⏸" : "▶", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                    return unit;
                }
                // skipToGroupEnd leaves the earlier composed output in place instead of emitting
                // new content.
                composer.skipToGroupEnd();
                return unit;
            default:
                RowScope listScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                listScope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? true : z, intValue2 & 1)) {
                    // i stays 1 only when both the captured flag and the controller report
                    // playing. That selects the pause string and its drawable; otherwise the play
                    // ones are used.
                    if (!z2 || !audioPlayerController.isPlaying()) {
                        i = 0;
                    }
                    // The label comes from a string resource looked up through the same composer,
                    // so it follows the current locale.
                    IconComposables.labeledIcon(i != 0 ? R.drawable.profile_icon_2_vertical_1bars_fill_primary_variant_20_scale_3x : R.drawable.profile_icon_2_vertical_1bars_fill_primary_40_scale_3x, SecurityUtils.stringResource(i != 0 ? R.string.pause : R.string.play, composer2), 0.0f, 0L, composer2, 0, 12);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
