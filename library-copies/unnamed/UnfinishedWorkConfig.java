/*
 * A log tag and an interval of 60 × 60,000 = 3,600,000 ms, one hour.
 */
package unnamed;

public abstract class UnfinishedWorkConfig {

    public static final String TAG =
            LogTags.createTag("UnfinishedWorkListener");

    public static final int INTERVAL_MS = 60 * 60_000;
}
