/*
 * A Function0 whose kind byte picks one of two actions on a PlaybackController. Kind 0 returns
 * playback progress as a fraction clamped to 0..1. Any other kind moves the playback speed to the
 * next entry of speedOptions, wrapping around, and applies it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SliderStepTask implements Function0 {
    public final byte kind;
    public final PlaybackController slider;

    public SliderStepTask(PlaybackController controller, byte b) {
        this.kind = b;
        this.slider = controller;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PlaybackController controller = this.slider;
        switch (b) {
            case 0:
                // Example: progress 30000 over duration 60000 gives 0.5. The float cast keeps the
                // division from truncating to 0.
                return ActualJvm.clampFloat((float) controller.progressMs.getIntValue() / controller.durationMs.getIntValue(), 0.0f, 1.0f);
            default:
                List list = controller.speedOptions;
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        // Speeds are floats, so a match is any option within 0.01 of the current
                        // speed.
                        if (Math.abs(((Number) it.next()).floatValue() - controller.getPlaybackSpeed()) < 0.01f) {
                            break;
                        }
                        i++;
                    } else {
                        // If no option matches, i is -1, so the next step picks the first option.
                        // With [1.0, 1.5, 2.0] at 2.0, (2 + 1) % 3 selects 1.0. speedOptions must
                        // not be empty, since a size of 0 makes the modulo divide by zero.
                        i = -1;
                        break;
                    }
                }
                int size = list.size();
                controller.playbackSpeed.setValue(((Number) list.get((i + 1) % size)).floatValue());
                controller.applyPlaybackSpeed();
                return Unit.INSTANCE;
        }
    }
}
