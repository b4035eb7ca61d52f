/*
 * Wraps an option bundle that must hold a video output, and returns that bundle as the capture
 * config along with a fixed format version. The three static options are the keys by which the
 * video output, encoder-info factory and surface-processing flag are looked up in such a bundle.
 */
package unnamed;

public final class CameraVideoCaptureConfig implements ConfigProvider, OptionProvider, BackgroundExecutorConfig {
   public static final Option VIDEO_OUTPUT_OPTION = new Option("camerax.video.VideoCapture.videoOutput", VideoOutput.class, null);
   public static final Option VIDEO_ENCODER_INFO_FINDER_OPTION = new Option(
      "camerax.video.VideoCapture.videoEncoderInfoFinder", VideoEncoderInfoFactory.class, null
   );
   public static final Option FORCE_ENABLE_SURFACE_PROCESSING_OPTION = new Option(
      "camerax.video.VideoCapture.forceEnableSurfaceProcessing", Boolean.class, null
   );
   public final ConfigBundle config;

   public CameraVideoCaptureConfig(ConfigBundle config) {
      // Construction fails when the bundle lacks the video-output key, so every instance is built
      // over a bundle that has one.
      RatchetUtils.checkCondition(config.options.containsKey(VIDEO_OUTPUT_OPTION));
      this.config = config;
   }

   @Override
   public final CaptureConfig getCaptureConfig() {
      return this.config;
   }

   @Override
   public final int getFormatVersion() {
      return 34;
   }
}
