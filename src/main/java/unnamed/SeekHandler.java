package unnamed;

import android.content.Context;
import androidx.camera.video.FileDescriptorOutputOptions;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.video.AudioConfig;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recorder of the video note panel AudioMessageContent draws (its only user, through TrackLambda,
 * built by VideoNote; a reading, as the panel's own code has none): records video with sound from the panel's camera
 * (AudioSource) into the in-memory file of a MemfdVideoBuffer. One recording at a time.
 */
public final class SeekHandler {
    public final AudioSource source;
    private Recording recording;
    private Runnable standIn;

    public SeekHandler(AudioSource source) {
        this.source = source;
    }

    /**
     * Starts recording into buffer's duplicate descriptor. onStarted runs once the camera records;
     * onFinished gets the buffer when the recording is finalized, or null when it failed. Events
     * arrive on the main thread. Needs the camera and microphone permissions.
     */
    @android.annotation.SuppressLint("MissingPermission")
    public void start(Context context, MemfdVideoBuffer buffer, Function0 onStarted, Function1 onFinished) {
        // The camera stand-in (stubs/VideoNoteCameraStandIn) records in place of CameraX.
        if (VideoNoteCameraStandIn.installed()) {
            this.standIn = VideoNoteCameraStandIn.record(context, buffer, onStarted, onFinished);
            return;
        }
        FileDescriptorOutputOptions options = new FileDescriptorOutputOptions.Builder(buffer.dupFd).build();
        this.recording = source.controller.startRecording(options, AudioConfig.create(true), ContextCompat.getMainExecutor(context), event -> {
            if (event instanceof VideoRecordEvent.Start) {
                onStarted.invoke();
            } else if (event instanceof VideoRecordEvent.Finalize) {
                this.recording = null;
                onFinished.invoke(((VideoRecordEvent.Finalize) event).hasError() ? null : buffer);
            }
        });
    }

    /** Stops the recording under way, if any; its Finalize event follows. */
    public void stop() {
        Runnable standInStop = this.standIn;
        if (standInStop != null) {
            this.standIn = null;
            standInStop.run();
            return;
        }
        Recording current = this.recording;
        if (current != null) {
            current.stop();
        }
    }
}
