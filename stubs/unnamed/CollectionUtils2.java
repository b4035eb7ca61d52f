package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.stabilization.VideoStabilization;
import androidx.camera.core.impl.utils.UseCaseUtil;
import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Helper under the name the code uses for inlined library code: the Kotlin stdlib capacity guess
 * {@code collectionSizeOrDefault} (under four names: sizeOrDefault, collectionSizeOrDefault,
 * listOfSize, createList - all are {@code new ArrayList(collectionSizeOrDefault(it, 10))} sites),
 * and two CameraX use-case helpers inlined into the stream-spec calculation
 * ({@code androidx.camera.core.impl.utils.UseCaseUtil}).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int listOfSize(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int createList(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * The stabilization the new use cases ask for: UseCaseUtil.getVideoStabilization(useCases,
     * configProvider), where configProvider gives each use case's merged config (UNSPECIFIED, OFF,
     * ON or PREVIEW).
     */
    public static VideoStabilization resolveStabilization(Collection useCases, Function1 configProvider) {
        return UseCaseUtil.getVideoStabilization((Collection<? extends UseCase>) useCases, configProvider);
    }

    /** True when any of the use cases is a VideoCapture (UseCaseUtil.containsVideoCapture). */
    public static boolean hasVideoUseCase(Collection useCases) {
        return UseCaseUtil.containsVideoCapture((Collection<? extends UseCase>) useCases);
    }
}
