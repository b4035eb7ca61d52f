package unnamed;

import java.util.List;

/**
 * Work that several send workers drain together under one lock (RetryAction kind 7 hands it to
 * ChatEngine.handleLocked): next() gives the next batch, or null when none is left. GroupBatch,
 * the per-peer queues of ChatEngine's outbox pass, is one.
 */
public interface SyncRequest {
    List next();
}
