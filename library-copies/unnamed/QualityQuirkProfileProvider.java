package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A delegating {@link VideoProfileProvider} that filters out qualities with detected quirks.
 *
 * <p>Qualities with quirks are considered unsupported and will not be included, including
 * those from the delegate provider. For example, if the quality SD is added to the video quirk
 * list, querying from this provider for SD will get a {@code null} result even if the
 * delegate provider supports SD.
 */
public final class QualityQuirkProfileProvider implements VideoProfileProvider {

    /**
     * Maps profile ids to quality levels. Ids not listed here skip the quirk check and follow the
     * delegate alone.
     */
    public static final HashMap QUALITY_BY_PROFILE = new HashMap<>();

    public final VideoProfileProvider delegateProvider;
    public final CameraInfoRef cameraInfo;
    public final QuirkRegistry quirks;

    static {
        QUALITY_BY_PROFILE.put(1, QualityLevel.HIGHEST);
        QUALITY_BY_PROFILE.put(8, QualityLevel.UHD);
        QUALITY_BY_PROFILE.put(6, QualityLevel.FHD);
        QUALITY_BY_PROFILE.put(5, QualityLevel.HD);
        QUALITY_BY_PROFILE.put(4, QualityLevel.SD);
        QUALITY_BY_PROFILE.put(0, QualityLevel.LOWEST);
    }

    public QualityQuirkProfileProvider(CameraInfoRef cameraInfo,
            VideoProfileProvider delegateProvider, QuirkRegistry quirks) {
        this.delegateProvider = delegateProvider;
        this.cameraInfo = cameraInfo;
        this.quirks = quirks;
    }

    @Override
    public final VideoProfile getProfile(int profileId) {
        // An unsupported id returns null without asking the delegate for a profile.
        if (isQualitySupported(profileId)) {
            return delegateProvider.getProfile(profileId);
        }
        return null;
    }

    @Override
    public final boolean isQualitySupported(int profileId) {
        // The delegate is asked first, so quirks can only narrow its support, never add to it.
        if (!delegateProvider.isQualitySupported(profileId)) {
            return false;
        }
        QualityLevel quality = (QualityLevel) QUALITY_BY_PROFILE.get(profileId);
        if (quality == null) {
            // Profiles without a known quality are considered supported.
            return true;
        }
        ArrayList videoQualityQuirks = quirks.getQuirks(VideoQualityQuirk.class);
        for (Object item : videoQualityQuirks) {
            VideoQualityQuirk quirk = (VideoQualityQuirk) item;
            // Null entries in the quirk list are skipped.
            if (quirk != null && quirk.b(cameraInfo, quality)) {
                // A matching quirk rejects the quality unless it is a SurfaceProcessingQuirk whose
                // c() returns true. Such a quirk is passed over and the loop goes on to the next
                // one.
                if (!(quirk instanceof SurfaceProcessingQuirk)) return false;
                SurfaceProcessingQuirk surfaceQuirk = (SurfaceProcessingQuirk) quirk;
                if (!surfaceQuirk.c()) return false;
            }
        }
        return true;
    }
}
