/*
 * Estimates one axis's velocity from timestamped positions kept in a 20-slot ring buffer.
 * addDataPoint writes each sample into the slot after index, reusing sample objects.
 * computeCurrentVelocity walks back from the newest sample, collects positions and times relative
 * to it, and stops at a gap or an old sample. It then fits a least-squares curve (Lsq2) or runs an
 * impulse estimate (Impulse), converts per-millisecond to per-second and clamps to
 * ±maximumVelocity. The times, velocities and coefficients arrays are scratch space that every
 * computeCurrentVelocity call overwrites.
 */
package unnamed;

public final class AxisVelocityTracker {
    public final float[] coefficients;
    public final boolean differential;
    public int index;
    public final VelocitySample[] dataPoints;
    public final float[] times;
    public final VelocityStrategy model;
    /**
     * Minimum number of usable samples before any velocity is computed: 2 for Impulse and 3 for
     * Lsq2.
     */
    public final int degree;
    /**
     * Despite the name, each call fills this with sample positions, newest first.
     */
    public final float[] velocities;

    public AxisVelocityTracker() {
        this(false, VelocityStrategy.Lsq2);
    }

    public AxisVelocityTracker(boolean differential, VelocityStrategy velocityStrategy) {
        this.differential = differential;
        this.model = velocityStrategy;
        // Differential axes work only with Impulse; throw null makes the constructor end here even
        // if Checks.fail returns.
        if (differential && velocityStrategy.equals(VelocityStrategy.Lsq2)) {
            Checks.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        this.degree = switch (velocityStrategy) {
            case Impulse -> 2;
            case Lsq2 -> 3;
        };
        this.dataPoints = new VelocitySample[20];
        this.velocities = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    /**
     * The int argument is ignored; this always builds a differential Impulse tracker.
     */
    public AxisVelocityTracker(int i) {
        this(true, VelocityStrategy.Impulse);
    }

    public final void addDataPoint(float position, long timeMillis) {
        // Index moves before the write, so it always points at the newest sample; starting from 0,
        // the first sample lands in slot 1, and the 21st write reuses slot 1.
        int i = (this.index + 1) % 20;
        this.index = i;
        VelocitySample[] samples = this.dataPoints;
        VelocitySample velocitySample = samples[i];
        // A slot stays null until first written; computeCurrentVelocity stops its walk at a null
        // slot.
        if (velocitySample == null) {
            velocitySample = new VelocitySample();
            velocitySample.timestamp = timeMillis;
            velocitySample.position = position;
            samples[i] = velocitySample;
            return;
        }
        velocitySample.timestamp = timeMillis;
        velocitySample.position = position;
    }

    public final float computeCurrentVelocity(float maximumVelocity) {
        // Non-positive and NaN maximums both fail this test, because any comparison with NaN is
        // false.
        if (!(maximumVelocity > 0.0f)) {
            Require.check("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        int sampleIndex = this.index;
        VelocitySample[] samples = this.dataPoints;
        VelocitySample newestSample = samples[sampleIndex];
        float velocity;
        if (newestSample != null) {
            int sampleCount = 0;
            VelocitySample previousSample = newestSample;
            // Walk back through the ring buffer, starting at the newest sample.
            do {
                VelocitySample sample = samples[sampleIndex];
                if (sample == null) {
                    break;
                }
                float age = newestSample.timestamp - sample.timestamp;
                float delta = Math.abs(sample.timestamp - previousSample.timestamp);
                // For non-differential Impulse the reference stays the newest sample, so the 40 ms
                // gap test measures from the newest; otherwise it measures between neighbouring
                // samples.
                previousSample = model != VelocityStrategy.Lsq2 && !differential ? newestSample : sample;
                // The sample that breaks either limit is not used: with timestamps 200, 190 and
                // 140, the 140 sample is 50 ms after its neighbour, so only two samples remain.
                if (age > 100.0f || delta > 40.0f) {
                    break;
                }
                velocities[sampleCount] = sample.position;
                // Times are zero or negative, with the newest at 0, so the fit and the slope refer
                // to the newest sample.
                times[sampleCount] = -age;
                // Steps back one slot and wraps from slot 0 to slot 19.
                sampleIndex = (sampleIndex == 0 ? 20 : sampleIndex) - 1;
            } while (++sampleCount < 20);
            if (sampleCount >= degree) {
                float slope;
                if (model == VelocityStrategy.Lsq2) {
                    slope = 0.0f;
                    try {
                        // coefficients[1] is taken as the slope; an IllegalArgumentException from
                        // the fit leaves it 0.
                        LeastSquares.fit(times, velocities, sampleCount, coefficients);
                        slope = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        // A failed fit leaves the velocity at zero.
                    }
                } else {
                    // Walks from the oldest collected sample (highest array index) toward the
                    // newest, so work builds up in time order.
                    int last = sampleCount - 1;
                    float previousTime = times[last];
                    int current = last;
                    float work = 0.0f;
                    while (current > 0) {
                        int next = current - 1;
                        float nextTime = times[next];
                        // Equal timestamps are skipped, which avoids dividing by zero.
                        if (previousTime != nextTime) {
                            // For differential axes each value is itself a delta, so only the
                            // newer sample's value is divided by the time step.
                            float currentVelocity = (differential ? -velocities[next] : velocities[current] - velocities[next]) / (previousTime - nextTime);
                            // work is treated as energy: the velocity it implies is
                            // sign(work)·sqrt(2|work|), and change is the step velocity minus that
                            // implied velocity.
                            float change = currentVelocity - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                            work += Math.abs(currentVelocity) * change;
                            // Only the first, oldest segment is halved.
                            if (current == last) {
                                work *= 0.5f;
                            }
                        }
                        current--;
                        previousTime = nextTime;
                    }
                    // Turns work back into a velocity: work 0.5 gives a slope of 1 per
                    // millisecond, which becomes 1000 per second.
                    slope = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                }
                // Times are in milliseconds; the result is per second.
                velocity = slope * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // NaN becomes 0; otherwise the result is clamped, so with a maximum of 4000, 5000 gives
        // 4000 and -5000 gives -4000.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            velocity = 0.0f;
        } else if (velocity > 0.0f) {
            if (velocity > maximumVelocity) {
                velocity = maximumVelocity;
            }
        } else {
            float minimumVelocity = -maximumVelocity;
            if (velocity < minimumVelocity) {
                velocity = minimumVelocity;
            }
        }
        return velocity;
    }
}
