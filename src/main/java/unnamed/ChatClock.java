/*
 * Shared instances told apart by a kind byte, which also act as an SQLCipher database hook and
 * carry static helpers for zone offsets and HSV colour channels. As a hook, nothing happens before
 * keying; once the connection is keyed, it gets a fixed cipher page size and secure deletion.
 * toString maps a few kinds to fixed labels and leaves the rest to the default object string.
 */
package unnamed;

import android.content.ContentValues;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

public final class ChatClock implements SQLiteDatabaseHook {
    public static final ChatClock ZERO_TYPE = new ChatClock((byte) 0);
    public static final ChatClock ONE_TYPE = new ChatClock((byte) 1);
    public static final ChatClock INSTANCE = new ChatClock((byte) 4);
    /** The device zone handle of the agenda's date-times (kind 14: no case matches; MathUtils.toEpochSeconds reads it as the device zone). */
    public static final ChatClock LOCAL_ZONE = new ChatClock((byte) 14);
    // Selects which of the shared behaviours this instance implements.
    public final byte kind;

    // Offset of the given zone at the given instant, or 0 when the zone cannot be resolved.
    public static int zoneOffsetSeconds(long epochSecond, String zoneId) {
        Object result;
        try {
            // For example, zone "UTC" gives 0 at any instant, and a fixed "+05:30" zone gives
            // 19800 seconds.
            result = ZoneId.of(zoneId).getRules().getOffset(Instant.ofEpochSecond(epochSecond)).getTotalSeconds();
        } catch (Throwable e) {
            // Unknown, malformed or null zone ids throw here and are captured as a failure, which
            // the next lines turn into 0.
            result = new Result.Failure(e);
        }
        Integer fallback = 0;
        return ((Number) (result instanceof Result.Failure ? fallback : result)).intValue();
    }

    /**
     * Follows the standard HSV-to-RGB formula, where n of 5, 3 and 1 yields red, green and blue.
     * With h 0, s 1 and v 1, it gives 1 for n 5 and 0 for n 3, which is pure red.
     */
    public static float hsvComponent(float h, float s, float v, int n) {
        float k = ((n + (h / 60.0f)) % 6.0f);
        return v - (Math.max(0.0f, Math.min(k, Math.min(4.0f - k, 1.0f))) * (s * v));
    }

    @Override
    public final void postKey(SQLiteConnection connection) {
        // SQLCipher calls postKey after the key is applied, so these settings act on the keyed
        // connection.
        connection.executeRaw("PRAGMA cipher_page_size = 4096", new Object[0], null);
        connection.executeRaw("PRAGMA secure_delete = ON", new Object[0], null);
    }

    @Override
    public final void preKey(SQLiteConnection connection) {
        // Nothing to configure before the key is applied.
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 12:
                return "Arrangement#Center";
            case 13:
                return "Arrangement#SpaceEvenly";
            case 21:
                {
                    StringBuilder builder = new StringBuilder("CharMatcher.is('");
                    // Builds the \\uXXXX escape of the matched character.
                    char[] escaped = new char[6];
                    int i = 0;
                    escaped[0] = '\\';
                    escaped[1] = 'u';
                    escaped[2] = '\0';
                    escaped[3] = '\0';
                    escaped[4] = '\0';
                    escaped[5] = '\0';
                    char c = '.';
                    for (; i < 4; i++) {
                        escaped[5 - i] = "0123456789ABCDEF".charAt(c & 0xf);
                        c >>= 4;
                    }
                    return builder.append(String.copyValueOf(escaped)).append("')").toString();
                }
            case 23:
                return "Empty";
            case 24:
                return "CompositionErrorContext";
            // Kinds 0, 1, 4 and 14, used by the constants above, all land here.
            default:
                return super.toString();
        }
    }

    public ChatClock(byte kind) {
        this.kind = kind;
    }
}
