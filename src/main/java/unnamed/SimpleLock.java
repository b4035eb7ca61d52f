package unnamed;

/**
 * The lock MeshSender keeps for its receive-side counters (statsLock: the unknown-seal count and
 * its one-minute window), apart from the outbox lock. A MutexLock.
 */
public final class SimpleLock extends MutexLock {
}
