package unnamed;

import android.media.MediaFormat;

/**
 * Contract for an object that exposes a MediaFormat, its MIME type and a timeline.
 */
public interface MediaFormatSource {
   MediaFormat getFormat();
   String getMimeType();
   TimeSource getTimeline();
}
