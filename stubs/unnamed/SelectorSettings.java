package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.OptionsBundle;

/**
 * Adapter: CameraX ImageAnalysisConfig under the name SelectorSettings that CameraPreviewBinder uses;
 * modeKey is ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY (0 = STRATEGY_KEEP_ONLY_LATEST).
 */
public final class SelectorSettings {
    public static final Config.Option<Integer> modeKey = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY;

    public final ImageAnalysisConfig config;

    public SelectorSettings(OptionsBundle options) {
        this.config = new ImageAnalysisConfig(options);
    }
}
