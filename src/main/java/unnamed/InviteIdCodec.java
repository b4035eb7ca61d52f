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
}
