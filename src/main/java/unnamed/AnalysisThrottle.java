package unnamed;

/**
 * Remembered by CloseUtil.CameraPermissionSection for the scanner's auto-capture check
 * (SyncCheckJob): the corners last taken as the steady baseline and when they were taken
 * (System.currentTimeMillis). A capture fires once the detected corners stay near the baseline
 * long enough.
 */
public final class AnalysisThrottle {
    public PointQuad lastSnapshot;
    public long lastTime;
}
