package unnamed;

import androidx.camera.core.impl.OptionsBundle;

/**
 * Adapter: CameraX OptionsBundle.from(config) under the name OptionsHelper.freeze that
 * CameraPreviewBinder uses to take a read-only copy of a builder's options.
 */
public final class OptionsHelper {
    private OptionsHelper() {
    }

    public static OptionsBundle freeze(MutableOptions options) {
        return OptionsBundle.from(options.config);
    }
}
