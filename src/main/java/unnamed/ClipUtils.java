package unnamed;

/**
 * Helpers for a finished voice clip (the Ogg Opus bytes AudioRecorder's thread produces), used by
 * ActionContinuation labels 2 and 3: its length in milliseconds and a fresh id for a new clip.
 */
public final class ClipUtils {
    private ClipUtils() {
    }

    /**
     * Length of an Ogg Opus clip in milliseconds: the granule position (48 kHz samples) of its last
     * page minus the pre-skip of its OpusHead. 0 when no page carries audio.
     */
    public static long measure(byte[] clip) {
        int preSkip = 0;
        for (int i = 0; i + 12 <= clip.length; i++) {
            if (clip[i] == 'O' && clip[i + 1] == 'p' && clip[i + 2] == 'u' && clip[i + 3] == 's' && clip[i + 4] == 'H') {
                preSkip = (clip[i + 10] & 0xff) | (clip[i + 11] & 0xff) << 8;
                break;
            }
        }
        long granule = 0L;
        for (int i = clip.length - 27; i >= 0; i--) {
            if (clip[i] == 'O' && clip[i + 1] == 'g' && clip[i + 2] == 'g' && clip[i + 3] == 'S') {
                long g = 0L;
                for (int b = 7; b >= 0; b--) {
                    g = (g << 8) | (clip[i + 6 + b] & 0xff);
                }
                granule = g;
                break;
            }
        }
        return Math.max(0L, granule - preSkip) * 1000L / 48000L;
    }

    /** A new clip id: 16 fresh random bytes, encoded the way message ids are. */
    public static String newId() {
        return ObjectEquality.encode(AeadCipher.randomBytes(16));
    }
}
