package unnamed.librarycopy;

import unnamed.*;

/**
 * Library code that the compiler merged into LogcatLogger (a Compose animation duration spec: TimedStep
 * warm-up/duration and keyframe selection by time). The build uses the real libraries; this copy stays out of it.
 */
public final class LogcatLogger implements TimedStep {
    public final byte level;

    @Override // unnamed.TimedStep
    public int getDurationSeconds() {
        return 0;
    }

    @Override // unnamed.TimedStep
    public int getWarmupSeconds() {
        return this.level;
    }

    @Override // unnamed.TimedStep
    public final GroupInfo selectByTime(long j, GroupInfo top, GroupInfo bottom, GroupInfo repeat) {
        // The threshold is level times one million. At level 3 that is 3,000,000.
        if (j < this.level * 1000000L) {
            return top;
        }
        return bottom;
    }

    @Override // unnamed.TimedStep
    public final GroupInfo selectDefault(long j, GroupInfo top, GroupInfo bottom, GroupInfo repeat) {
        return repeat;
    }
}
