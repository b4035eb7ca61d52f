package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The start button of the video note panel AudioMessageContent draws (its only user; built by
 * VideoNote; a reading, as the panel's own code has none): a new MemfdVideoBuffer becomes the current track and the
 * recorder (SeekHandler) records into it, with "preparing" (showLoading) shown until the camera
 * records. A one-second tick counts the elapsed seconds (the panel shows them against limitMs) and
 * stops the recording when the current track is cleared (the panel's stop button, IconLambda kind 27)
 * or limitMs is reached. When the recording ends, the track is cleared and the buffer goes to
 * onRecorded (navigation); a failed recording's buffer is closed. durationMs is the panel value this
 * button is remembered by.
 */
public final class TrackLambda implements Function0 {
    public final long durationMs;
    public final long limitMs;
    public final SeekHandler recorder;
    public final Context context;
    public final MutableState currentTrack;
    public final kotlin.jvm.functions.Function1 onRecorded;
    public final MutableIntState elapsedSeconds;
    public final MutableState showLoading;

    public TrackLambda(long durationMs, long limitMs, SeekHandler recorder, Context context, MutableState currentTrack, kotlin.jvm.functions.Function1 onRecorded,
            MutableIntState elapsedSeconds, MutableState showLoading) {
        this.durationMs = durationMs;
        this.limitMs = limitMs;
        this.recorder = recorder;
        this.context = context;
        this.currentTrack = currentTrack;
        this.onRecorded = onRecorded;
        this.elapsedSeconds = elapsedSeconds;
        this.showLoading = showLoading;
    }

    @Override
    public Object invoke() {
        MemfdVideoBuffer buffer = new MemfdVideoBuffer();
        currentTrack.setValue(buffer);
        elapsedSeconds.setIntValue(0);
        showLoading.setValue(Boolean.TRUE);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable[] tick = new Runnable[1];
        tick[0] = () -> {
            if (currentTrack.getValue() != buffer) {
                recorder.stop();
                return;
            }
            elapsedSeconds.setIntValue(elapsedSeconds.getIntValue() + 1);
            if (elapsedSeconds.getIntValue() * 1000L >= limitMs) {
                recorder.stop();
                return;
            }
            handler.postDelayed(tick[0], 1000L);
        };
        recorder.start(context, buffer, () -> {
            showLoading.setValue(Boolean.FALSE);
            handler.postDelayed(tick[0], 1000L);
            return Unit.INSTANCE;
        }, result -> {
            handler.removeCallbacks(tick[0]);
            showLoading.setValue(Boolean.FALSE);
            if (currentTrack.getValue() == buffer) {
                currentTrack.setValue(null);
            }
            if (result != null) {
                onRecorded.invoke(result);
            } else {
                buffer.close();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
