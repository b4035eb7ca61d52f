package unnamed;

import android.util.Range;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Helper under the name the code uses for CameraX's use-case configuration
 * ({@code androidx.camera.core.impl.UseCaseConfig}): the options the surface-combination code of
 * TaggedHolder reads ({@code config.retrieveOption(Holder.OPTION_SESSION_TYPE, 0)}) and the config
 * instances themselves ({@code retrieveOption}, {@code getInputFormat} come from UseCaseConfig).
 */
public interface Holder<T extends UseCase> extends UseCaseConfig<T> {
    /** The surface occupancy priority; configs are ordered by it, highest first. */
    Config.Option<Integer> OPTION_PRIORITY = UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY;
    /** The capture session type (0 = regular). */
    Config.Option<Integer> OPTION_SESSION_TYPE = UseCaseConfig.OPTION_SESSION_TYPE;
    /** The frame-rate range the use case asks for. */
    Config.Option<Range<Integer>> OPTION_TARGET_FRAME_RATE = UseCaseConfig.OPTION_TARGET_FRAME_RATE;
    /** Whether the target frame rate must be met exactly. */
    Config.Option<Boolean> OPTION_STRICT_FRAME_RATE = UseCaseConfig.OPTION_IS_STRICT_FRAME_RATE_REQUIRED;
}
