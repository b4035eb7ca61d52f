/*
 * Per-frame callback for an animation timeline. It turns a frame time in nanoseconds into elapsed
 * play time scaled by speed, and passes it to the timeline unless a seek is in progress.
 */
package unnamed;

public final class SeekAction implements Function {
    public final float speed;
    public final AnimationTimeline timeline;

    public SeekAction(AnimationTimeline timeline, float speed) {
        this.timeline = timeline;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTimeNanos = (Long) obj;
        AnimationTimeline timeline = this.timeline;

        if (timeline.isSeeking()) {
            return Unit.INSTANCE;
        }

        LongState startTime = timeline.startTime;

        // Long.MIN_VALUE marks an unset start. The first frame becomes time zero and marks the
        // timeline as running.
        if (startTime.getLongValue() == Long.MIN_VALUE) {
            startTime.setLongValue(frameTimeNanos);
            timeline.state.running.setValue(Boolean.TRUE);
        }

        long elapsed = frameTimeNanos - startTime.getLongValue();

        float speed = this.speed;
        // Elapsed time is divided by speed; for example, 1,000,000 ns at speed 2 gives 500,000.
        // Speed 0 leaves the value unscaled and is reported to onFrame through its flag.
        if (speed != 0.0f) {
            elapsed = MathUtils.roundToLong(((double) elapsed) / speed);
        }

        // playTime is written only when no seek target is set, but onFrame runs either way.
        if (timeline.seekTarget == null) {
            timeline.playTime.setLongValue(elapsed);
        }

        timeline.onFrame(elapsed, speed == 0.0f);

        return Unit.INSTANCE;
    }
}
