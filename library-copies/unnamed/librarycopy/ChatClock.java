package unnamed.librarycopy;

import unnamed.*;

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

/**
 * Library code that the compiler merged into ChatClock (Compose foundation arrangements and measure policies, CameraX OutputConfiguration builder, WorkManager's Room migration, Compose hsv colour). The build uses the real libraries; this copy stays out of it.
 */
public final class ChatClock implements Layoutable, SQLiteDatabaseHook, Measurable, DefaultTimings, Arrangement, Placement, Measurer, Sizing, Positioning {
    public static final LockType LOCK = new LockType();
    public static final SequenceType SEQUENCE = new SequenceType();
    /**
     * Kind 14 matches no case below, so this instance always takes the default branches.
     */
    public ChatClock() {
        kind = 14;
        new IntHolder(16);
        long[] longs = SharedArrays.LONGS;
        new Counter();
    }

    /**
     * Builds an OutputConfiguration and wraps it. Each failure is reported and then returns null
     * rather than a partial configuration.
     */
    public static OutputHolder createOutputConfiguration(Surface surface, Integer format, Dispatchers outputType,
            MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase,
            List sensorPixelModesUsed, Size size, boolean isShared, int surfaceGroupId, String physicalCameraId,
            int $changed) {
        Dispatchers defaultType = Dispatchers.DEFAULT;
        // Set bits in $changed replace arguments with defaults: 2 clears format, 4 selects
        // DEFAULT, 512 clears isShared, 1024 sets surfaceGroupId to -1.
        if (($changed & 2) != 0) {
            format = null;
        }
        if (($changed & 4) != 0) {
            outputType = defaultType;
        }
        if (($changed & 512) != 0) {
            isShared = false;
        }
        if (($changed & 1024) != 0) {
            surfaceGroupId = -1;
        }
        OutputConfiguration outputHolder;
        // Only IMAGE_READER on API 35 and later takes the format-and-size path. Below 35 it falls
        // through to the surface-class path like the other non-default types.
        if (outputType != Dispatchers.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
            // Every type except DEFAULT builds a configuration from a size and a surface class, so
            // a null size is rejected.
            if (outputType != defaultType) {
                if (size == null) {
                    Errors.fail("Size must defined when creating a deferred OutputConfiguration.");
                    return null;
                }
                Class<?> surfaceType;
                if (outputType != Dispatchers.SURFACE_TEXTURE) {
                    if (outputType != Dispatchers.SURFACE_HOLDER) {
                        if (outputType != Dispatchers.MEDIA_CODEC) {
                            if (outputType != Dispatchers.MEDIA_RECORDER) {
                                ErrorMessages.unsupported(outputType, "Unsupported OutputType: ");
                                return null;
                            }
                            // The MediaRecorder and MediaCodec surface classes are accepted only
                            // from API 35.
                            if (Build.VERSION.SDK_INT < 35) {
                                Errors.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                                return null;
                            }
                            surfaceType = MediaRecorder.class;
                        } else {
                            if (Build.VERSION.SDK_INT < 35) {
                                Errors.fail("OutputType.MEDIA_CODEC requires API 35 or higher.");
                                return null;
                            }
                            surfaceType = MediaCodec.class;
                        }
                    } else {
                        surfaceType = SurfaceHolder.class;
                    }
                } else {
                    surfaceType = SurfaceTexture.class;
                }
                outputHolder = new OutputConfiguration(size, surfaceType);
            } else {
                // DEFAULT needs a concrete surface to attach.
                if (surface == null) {
                    Errors.fail("non-null surface!");
                    return null;
                }
                try {
                    // -1 means no surface group. A constructor exception is logged and turned into
                    // null instead of propagating.
                    outputHolder = surfaceGroupId != -1 ? new OutputConfiguration(surfaceGroupId, surface) : new OutputConfiguration(surface);
                } catch (Throwable t2) {
                    Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + '!', t2);
                    return null;
                }
            }
        } else {
            if (format == null) {
                Errors.fail("Required value was null.");
                return null;
            }
            if (size == null) {
                Errors.fail("Required value was null.");
                return null;
            }
            outputHolder = DeferredConfigs.deferred(format, size);
        }
        if (isShared) {
            outputHolder.enableSurfaceSharing();
        }
        if (physicalCameraId != null) {
            outputHolder.setPhysicalCameraId(physicalCameraId);
        }
        if (mirrorMode != null) {
            byte p1 = mirrorMode.value;
            // The setter exists only from API 33. On older APIs a zero value is dropped silently
            // and any other value is logged.
            if (Build.VERSION.SDK_INT >= 33) {
                outputHolder.setMirrorMode(p1);
            } else if (p1 != 0) {
                Log.w("CXCP", "Cannot set mirrorMode to a non-default value on API " + Build.VERSION.SDK_INT + ". This may result in unexpected behavior. Requested " + ((Object) MirrorMode.describe(p1)));
            }
        }
        if (dynamicRangeProfile != null) {
            long p12 = dynamicRangeProfile.value;
            if (Build.VERSION.SDK_INT >= 33) {
                outputHolder.setDynamicRangeProfile(p12);
            } else if (p12 != 1L) {
                Log.w("CXCP", "Cannot set dynamicRangeProfile to a non-default value on API " + Build.VERSION.SDK_INT + ". This may result in unexpected behavior. Requested " + ((Object) DynamicRangeProfile.describe(p12)));
            }
        }
        // Below API 33 the stream use case is ignored without a log.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            outputHolder.setStreamUseCase(streamUseCase.value);
        }
        if (!sensorPixelModesUsed.isEmpty()) {
            // On API 31 and later a non-empty list ends in NotSupported.raise() and null. Below 31
            // the list is only logged.
            if (Build.VERSION.SDK_INT >= 31) {
                Iterator it = sensorPixelModesUsed.iterator();
                if (it.hasNext()) {
                    it.next();
                    NotSupported.raise();
                    return null;
                }
            } else {
                Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + Build.VERSION.SDK_INT + ". This may result in unexpected behavior. Requested " + sensorPixelModesUsed);
            }
        }
        outputHolder.getMaxSharedSurfaceCount();
        return new OutputHolder(outputHolder);
    }

    /**
     * Builds an opaque sRGB color. Components n=5, 3 and 1 give red, green and blue.
     */
    public static long hsv(float hue, float saturation, float value) {
        int colorDefault = Colors.DEFAULT;
        RgbColorSpace srgb = ColorSpaces.SRGB;
        // The negated comparisons also reject NaN, which fails every comparison.
        if (!(0.0F <= hue) || !(hue <= 360.0F) || !(0.0F <= saturation) || !(saturation <= 1.0F) || !(0.0F <= value) || !(value <= 1.0F)) {
            ArgumentErrors.illegalArgument("HSV (" + hue + ", " + saturation + ", " + value + ") must be in range (0..360, 0..1, 0..1)");
        }
        return ColorFactory.color(hsvComponent(hue, saturation, value, 5), hsvComponent(hue, saturation, value, 3), hsvComponent(hue, saturation, value, 1), 1.0F, srgb);
    }

    @Override
    public final float getSpacing() {
        switch (kind) {
            case 12:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public final TagBundle getTagBundle() {
        return TagBundle.EMPTY;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final long getDuration() {
        return -1L;
    }

    // Both sizes are two floats packed into a long: width in the high 32 bits, height in the low 32 bits.
    @Override
    public final long ratio(long srcSize, long dstSize) {
        switch (kind) {
            case 28:
                {
                    // Kind 28 takes the larger ratio for both axes. For source 100x50 and
                    // destination 200x200 this gives (4,4), where the default branch gives (2,4).
                    float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                            Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                            / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
                    // The same float goes into both halves, so the scale is uniform.
                    long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
                    int scaleDefault = ScaleFactors.DEFAULT;
                    return packed;
                }
            default:
                {
                    // A zero source dimension gives Infinity or NaN under float division.
                    float horizontal = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                    float vertical = Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                            / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
                    long packed = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
                    int scaleDefault = ScaleFactors.DEFAULT;
                    return packed;
                }
        }
    }

    @Override
    public final void arrange(Alignment alignment, int n, int[] sizeInputData, LayoutDirection layoutDirection, int[] position) {
        // Kind 12 centers the items and other kinds space them evenly. The flag is true whenever
        // the direction is not Ltr.
        switch (kind) {
            case 12:
                if (layoutDirection == LayoutDirection.Ltr) {
                    AlignmentPresets.arrangeCentered(n, sizeInputData, position, false);
                } else {
                    AlignmentPresets.arrangeCentered(n, sizeInputData, position, true);
                }
                return;
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    AlignmentPresets.arrangeSpaceEvenly(n, sizeInputData, position, false);
                } else {
                    AlignmentPresets.arrangeSpaceEvenly(n, sizeInputData, position, true);
                }
                return;
        }
    }

    @Override
    public final SizeMode getSizeMode() {
        return SizeMode.UNKNOWN;
    }

    @Override
    public final IntrinsicMode getIntrinsicMode() {
        return IntrinsicMode.UNKNOWN;
    }

    @Override
    public final void arrangeVertically(Alignment alignment, int n, int[] sizeInputData, int[] horizontally) {
        // The flag is always false here because vertical placement ignores layout direction.
        switch (kind) {
            case 12:
                AlignmentPresets.arrangeCentered(n, sizeInputData, horizontally, false);
                return;
            default:
                AlignmentPresets.arrangeSpaceEvenly(n, sizeInputData, horizontally, false);
                return;
        }
    }

    @Override
    public final boolean isRelative() {
        return true;
    }

    @Override
    public final OverflowMode getOverflowMode() {
        return OverflowMode.UNKNOWN;
    }

    public final void migrate(SuspendState2 state) {
        switch (kind) {
            case 15:
                {
                    state.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                    ContentValues contentValues2 = new ContentValues(1);
                    contentValues2.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                    state.update("WorkSpec", 3, contentValues2, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
                    return;
                }
            default:
                // Every zero last_enqueue_time becomes -1, whatever the interval.
                state.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }

}
