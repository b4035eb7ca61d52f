package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;

/**
 * Adapter: CameraX MutableConfig (a use-case builder's getMutableConfig()) under the name MutableOptions
 * that CameraPreviewBinder and DefaultOptionsHolder use; put(key, value) is insertOption.
 */
public final class MutableOptions {
    public final MutableConfig config;

    public MutableOptions(MutableConfig config) {
        this.config = config;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void put(Config.Option key, Object value) {
        this.config.insertOption(key, value);
    }

    /** A resolution choice (ThemeConfig) under a ConfigKey is inserted as its CameraX ResolutionSelector. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void put(ConfigKey key, ThemeConfig value) {
        this.config.insertOption(key.option, value.selector);
    }
}
