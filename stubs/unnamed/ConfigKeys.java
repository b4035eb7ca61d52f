package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.resolutionselector.ResolutionSelector;

/**
 * Adapter: CameraX ImageOutputConfig members under the name ConfigKeys that CameraPreviewBinder uses:
 * cameraKey is OPTION_RESOLUTION_SELECTOR (set on both the preview and the analysis builder),
 * apply(settings) is ImageOutputConfig.validateConfig.
 */
public final class ConfigKeys {
    public static final Config.Option<ResolutionSelector> cameraKey = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;

    private ConfigKeys() {
    }

    public static void apply(SelectorSettings settings) {
        ImageOutputConfig.validateConfig(settings.config);
    }
}
