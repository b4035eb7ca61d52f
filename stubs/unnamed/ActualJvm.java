package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Adapter: kotlin.ranges coerceIn(Float, Float, Float) under the name ActualJvm.clampFloat that
 * SliderStepTask uses.
 */
public final class ActualJvm {
    private ActualJvm() {
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
