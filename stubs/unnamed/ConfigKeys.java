package unnamed;

import androidx.camera.core.impl.ImageOutputConfig;

/**
 * Adapter: CameraX ImageOutputConfig members under the name ConfigKeys that CameraPreviewBinder uses:
 * cameraKey is OPTION_RESOLUTION_SELECTOR as a ConfigKey (set on both the preview and the analysis builder),
 * apply(settings) is ImageOutputConfig.validateConfig.
 */
public final class ConfigKeys {
    public static final ConfigKey cameraKey = new ConfigKey(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR);

    private ConfigKeys() {
    }

    public static void apply(SelectorSettings settings) {
        ImageOutputConfig.validateConfig(settings.config);
    }
}
