package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The agenda screen's clock (AgendaScreens.agendaScreen): the current time in epoch seconds,
 * remembered and moved on every 30 seconds by UiUtils.rememberCurrentTime, so due states and
 * past flags are recomputed while the screen stays open.
 */
public final class TimeTicker {
    private TimeTicker() {
    }

    public static double rememberNowSeconds(Composer composer) {
        return UiUtils.rememberCurrentTime(composer);
    }
}
