package unnamed;

/**
 * State of one voice-note recording, shared between the recording thread (ServiceStopTask kind 20,
 * which reads the microphone and encodes it into an Ogg Opus stream) and whoever stops it and
 * collects the result.
 */
public final class AudioRecorder implements PendingInvite, ThreadSnapshot {
    /** True while the thread should keep reading the microphone; clearing it ends the stream. */
    public volatile boolean recording = true;

    /** Milliseconds of audio read so far; the thread stops by itself at ten minutes. */
    public volatile int elapsedMs;

    /** The finished Ogg Opus bytes, set by the thread once the stream has ended. */
    public volatile byte[] result;

    /** The failure that ended the recording, if any; result then stays unset. */
    public volatile Exception error;

    /** elapsedMs under the name the recording timer (ActionContinuation label 14) reads. */
    public int getElapsedMillis() {
        return elapsedMs;
    }
}
