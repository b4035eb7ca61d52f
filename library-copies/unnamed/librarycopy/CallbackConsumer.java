package unnamed.librarycopy;

import unnamed.*;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Library code that the compiler merged into CallbackConsumer (CameraX: rotation listeners posted to the main
 * thread, kind 1; SurfaceView and VideoEncoderSession surface release callbacks, kinds 2, 3 and the rest). The build
 * uses the real libraries; this copy stays out of it.
 */
public final class CallbackConsumer implements ValueCallback {
    public final void acceptLibraryKinds(Object obj) {
        switch (this.kind) {
            case 1:
                Map map = (Map) this.target;
                Metrics metrics = (Metrics) obj;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The signed distance from the anchor is negated for reversed anchors before
                    // it becomes a direction.
                    int i = metrics.position - ((AnchorEntry) entry.getKey()).anchor;
                    if (((AnchorEntry) entry.getKey()).reversed) {
                        i = -i;
                    }
                    int direction = DirectionUtils.toDirection(i);
                    Highlight highlight = (Highlight) entry.getValue();
                    highlight.getClass();
                    // Each highlight update is posted to the main thread rather than applied on
                    // the calling thread.
                    SecurityUtils.postToMainThread(new HighlightTask(highlight, direction, -1));
                }
                return;
            case 2:
                SurfaceView surfaceView = (SurfaceView) this.target;
                SurfaceResult surfaceResult = (SurfaceResult) obj;
                ComposeUtils2.isLoggable(3, "SurfaceViewImpl");
                // The result is not read here. The surface view is closed only when one is
                // present.
                if (surfaceView != null) {
                    surfaceView.close();
                    return;
                }
                return;
            case 3:
                ((ResultCallback2) this.target).onResult((SurfaceResult) obj);
                return;
            default:
                EncoderSession encoderSession = (EncoderSession) this.target;
                Objects.toString(((SurfaceResult) obj).surface);
                ComposeUtils2.isLoggable(3, "VideoEncoderSession");
                // The encoder surface is dropped before its token is released and the session shut
                // down.
                encoderSession.encoderSurface = null;
                encoderSession.releaser.release(encoderSession.token);
                encoderSession.shutdown();
                return;
        }
    }
}
