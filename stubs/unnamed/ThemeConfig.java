package unnamed;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

/**
 * Adapter: CameraX ResolutionSelector under the name ThemeConfig that CameraPreviewBinder builds from
 * an aspect-ratio rule and a resolution rule and puts under ConfigKeys.cameraKey
 * (OPTION_RESOLUTION_SELECTOR) on the preview and the analysis builder (MutableOptions.put inserts
 * selector). AppTheme.defaultTheme as the aspect rule is AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
 * a null resolution rule keeps the selector's default.
 */
public final class ThemeConfig {
    public final ResolutionSelector selector;

    public ThemeConfig(AppTheme aspectRatio, ResolutionStrategy resolution) {
        if (aspectRatio != AppTheme.defaultTheme) {
            throw new IllegalArgumentException("unknown aspect-ratio rule " + aspectRatio);
        }
        ResolutionSelector.Builder builder = new ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
        if (resolution != null) {
            builder.setResolutionStrategy(resolution);
        }
        this.selector = builder.build();
    }
}
