package unnamed;

import androidx.camera.core.ImageAnalysis;
import java.util.concurrent.Executor;

/**
 * Adapter: CameraX ImageAnalysis under the name ImageProvider that CameraPreviewBinder builds from its
 * SelectorSettings (ImageAnalysisConfig) and binds with the preview; startCapture is setAnalyzer.
 */
public final class ImageProvider {
    public final ImageAnalysis analysis;

    public ImageProvider(SelectorSettings settings) {
        this.analysis = ImageAnalysis.Builder.fromConfig(settings.config).build();
    }

    public final void startCapture(Executor executor, ImageAnalysis.Analyzer analyzer) {
        this.analysis.setAnalyzer(executor, analyzer);
    }
}
