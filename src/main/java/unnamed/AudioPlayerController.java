/*
 * Plays one in-memory audio clip at a time through an Android MediaPlayer and mirrors its state in
 * Compose snapshot state that UI code can observe. play loads a clip whose key differs from
 * sourceKey, or for the same key toggles pause and resume; applySpeed pushes playbackSpeed into
 * the player, and release frees the player and resets the observable fields. A failure while
 * loading or toggling ends in release, leaving the controller empty.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;

public final class AudioPlayerController {
    /**
     * Key of the loaded clip, null when nothing is loaded; a play call with a null key while
     * nothing is loaded matches it and, with no player, does nothing.
     */
    public final MutableState sourceKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState durationMs = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState progressMs = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState playbackSpeed = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final List speedOptions = AppUtilsKt2.listOfVararg(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(2.0f)});
    public MediaPlayer player;
    public Function1 pendingSource;

    public final void play(String str, byte[] bArr) {
        // A null array fails here with NullPointerException before any state is touched.
        bArr.getClass();
        MutableState mutableState2 = this.sourceKey;
        if (!Intrinsics.areEqual((String) mutableState2.getValue(), str)) {
            // The old player is released and every field reset before the new one is built, so a
            // failed load cannot leave the old clip's key in place.
            release();
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                // Stored before setDataSource and prepare so that release in the catch block also
                // frees this player if either throws.
                this.player = mediaPlayer;
                mediaPlayer.setDataSource(new ByteArrayMediaSource(bArr));
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new PlayerCallbacks(this, (byte) 1));
                int duration = mediaPlayer.getDuration();
                // A player reporting zero or a negative duration gets an estimate computed from
                // the raw bytes instead.
                if (duration <= 0) {
                    duration = CardModifierFactory.estimateDurationMs(bArr);
                }
                this.durationMs.setIntValue(duration);
                // Set only after prepare succeeded, so after a failed load the same key takes the
                // load path again on the next call.
                this.sourceKey.setValue(str);
                this.progressMs.setIntValue(0);
                mediaPlayer.start();
                this.playing.setValue(Boolean.TRUE);
                // playbackSpeed survives release, so a speed such as 1.5 chosen for an earlier
                // clip is reapplied to this one.
                if (getPlaybackSpeed() != 1.0f) {
                    applySpeed();
                    return;
                }
                return;
            } catch (Exception e) {
                release();
                return;
            }
        }
        MediaPlayer mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            try {
                if (isPlaying()) {
                    mediaPlayer2.pause();
                } else {
                    mediaPlayer2.start();
                }
                // Flips the stored flag instead of asking the player, so playing ends as the
                // inverse of its value before this call.
                this.playing.setValue(Boolean.valueOf(!isPlaying()));
                return;
            } catch (Exception e2) {
                release();
                return;
            }
        }
    }

    public final void applySpeed() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            try {
                boolean isPlaying = isPlaying();
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(getPlaybackSpeed()));
                // changing the speed starts playback, so a paused player is paused again
                if (!isPlaying && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (Exception exception) {
                // When the speed cannot be applied, the observable speed falls back to 1.0 and the
                // player is kept.
                this.playbackSpeed.setValue(Float.valueOf(1.0f));
            }
        }
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playing.getValue()).booleanValue();
    }

    public final float getPlaybackSpeed() {
        return ((Number) this.playbackSpeed.getValue()).floatValue();
    }

    public final void release() {
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Throwable th) {
        } finally {
            // The finally block runs even when release throws, which is why play's catch blocks
            // can rely on release to leave every observable field reset.
            this.player = null;
            this.sourceKey.setValue(null);
            this.playing.setValue(Boolean.FALSE);
            this.durationMs.setIntValue(0);
            this.progressMs.setIntValue(0);
        }
    }
}
