package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The section headers of ChatListContent's list (lazy item contents): pinned, groups, channels, contacts. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static final Function3 pinned = header(-1302714436, es.cynovex.privchat.R.string.chatlist_pinned);
    public static final Function3 groups = header(-1302714437, es.cynovex.privchat.R.string.chatlist_filter_groups);
    public static final Function3 channels = header(-1302714438, es.cynovex.privchat.R.string.chatlist_filter_channels);
    public static final Function3 contacts = header(-1302714439, es.cynovex.privchat.R.string.chatlist_filter_contacts);

    private static Function3 header(int key, int label) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, (Function3) (scope, c, ch) -> {
            Composer composer = (Composer) c;
            ChatListRows.header(StringResources_androidKt.stringResource(label, composer, 0), composer);
            return Unit.INSTANCE;
        });
    }
}
