package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.MutableConfig;

/**
 * Adapter: the CameraX use-case builders under the name ConfigBuilder that CameraPreviewBinder uses,
 * chosen by kind: 5 is Preview.Builder, 3 is ImageAnalysis.Builder. options is the builder's
 * mutable config; build() builds the preview (kind 5) from it.
 */
public final class ConfigBuilder {
    public final byte kind;
    public final Object builder;
    public final MutableOptions options;

    public ConfigBuilder(byte kind) {
        this.kind = kind;
        MutableConfig config;
        switch (kind) {
            case 5: {
                Preview.Builder b = new Preview.Builder();
                this.builder = b;
                config = b.getMutableConfig();
                break;
            }
            case 3: {
                ImageAnalysis.Builder b = new ImageAnalysis.Builder();
                this.builder = b;
                config = b.getMutableConfig();
                break;
            }
            default:
                throw new IllegalArgumentException("unknown use-case builder kind " + kind);
        }
        this.options = new MutableOptions(config);
    }

    /** Preview.Builder.build() with every option put into options. Only the Preview builder (kind 5) builds here. */
    public final PreviewUseCase build() {
        if (this.kind != 5) {
            throw new IllegalStateException("kind " + this.kind + " is not the Preview builder");
        }
        return new PreviewUseCase(((Preview.Builder) this.builder).build());
    }
}
