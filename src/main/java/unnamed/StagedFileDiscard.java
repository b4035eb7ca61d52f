package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Drops the file the main screen staged from the picker (MediaUriHandler stages the (label, file)
 * pair in pendingState through ImageLoadAction; loadingCount counts the loads still running).
 * PrivChatScreenContent hands it to ActionRunner2.chatScreen as the attachment panel's discard
 * action (kind 13): the staged pair is cleared, so nothing is sent. A load still running stages its
 * file when it ends, as a new choice.
 */
public final class StagedFileDiscard implements Function0 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState pendingState;
    public final MutableIntState loadingCount;
    public final byte kind;

    public StagedFileDiscard(CoroutineScope scope, Context context, MutableState pendingState, MutableIntState loadingCount, byte kind) {
        this.scope = scope;
        this.context = context;
        this.pendingState = pendingState;
        this.loadingCount = loadingCount;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
