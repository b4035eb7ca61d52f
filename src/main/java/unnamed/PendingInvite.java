package unnamed;

/**
 * The name ChatBackgroundTask kind 0 (the voice-note "stop and check" action that SnapshotAction
 * wraps) casts the recording held in the recorder state to before it hands it to the coroutine
 * that finishes it. The object is the AudioRecorder of that recording, which implements this.
 */
public interface PendingInvite {
}
