package unnamed;

/**
 * What ActionContinuation label 9 (its only user) polls every 1500 ms into three states: a status,
 * its details and the metrics.
 */
public interface StatsSource {
    Object readStatus();

    Object readDetails();

    Object readMetrics();
}
