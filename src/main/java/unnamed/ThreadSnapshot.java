package unnamed;

/**
 * The name ThreadBodyLambda casts its header state's value to while a voice note is being recorded
 * (the state ChatBackgroundTask kind 0, wrapped by SnapshotAction, finishes): the AudioRecorder of
 * that recording, which implements this.
 */
public interface ThreadSnapshot {
}
