package unnamed;

/**
 * Uptime and realtime readings in one time unit (TaggedHolder2 converts a ClockReader's readings).
 */
public interface ClockSource {
    long uptime();

    long realtime();
}
