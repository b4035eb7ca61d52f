package unnamed;

import androidx.camera.core.impl.Config;

/**
 * Adapter: a CameraX use-case config key (androidx.camera.core.impl.Config.Option) under the name
 * ConfigKey that CameraPreviewBinder holds ConfigKeys.cameraKey in before it puts the resolution
 * choice on the preview and the analysis builder (MutableOptions.put). The library copy this name
 * had is in src/main/java/unnamed/librarycopy/ConfigKey.java.
 */
public final class ConfigKey {
    /** The real option the builders' MutableConfig is keyed by. */
    @SuppressWarnings("rawtypes")
    public final Config.Option option;

    @SuppressWarnings("rawtypes")
    public ConfigKey(Config.Option option) {
        this.option = option;
    }
}
