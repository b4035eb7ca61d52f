package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Helpers the app calls under this name: hex ids to their 16 raw bytes (poll and group ids in
 * signed payloads), and new state flows holding a first value.
 */
public final class InviteIdCodec {
    private InviteIdCodec() {
    }

    public static byte[] hexToBytes(String hex) {
        return ComposeHelpers2.decode(hex);
    }

    public static byte[] decode(String hex) {
        return ComposeHelpers2.decode(hex);
    }

    public static MutableStateFlow newState(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static MutableStateFlow mutableStateOf(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * The app-bar part of AppBarContent's header row (its only user; nothing in the tree constructs
     * that kind): shows body in its own group. titleHolder, tabState and pagerState are taken as
     * passed; nothing there reads them.
     */
    public static void renderAppBar(Data titleHolder, kotlinx.coroutines.Job tabState, kotlin.jvm.functions.Function2 body,
            androidx.compose.foundation.lazy.LazyListState pagerState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1203518617);
        body.invoke(composer, 0);
        composer.endReplaceGroup();
    }
}
