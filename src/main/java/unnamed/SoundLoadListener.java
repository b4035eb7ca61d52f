package unnamed;

import android.media.SoundPool;

/**
 * Load listener of MessageParser's in-app message sound: marks the sound loaded and plays it if a
 * message arrived while it was still loading.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    @Override
    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
        if (status != 0) {
            return;
        }
        MessageParser.soundLoaded = true;
        if (MessageParser.soundPending) {
            MessageParser.soundPending = false;
            pool.play(sampleId, 0.6f, 0.6f, 1, 0, 1.0f);
        }
    }
}
