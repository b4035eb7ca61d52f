package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Copy button of the group chat's link dialog (ChatComponents.showGroupChat, kind 1): puts the
 * link on the clipboard and closes the dialog.
 */
@SuppressWarnings("rawtypes")
public final class LinkContextLambda implements Function0 {
    public final Context context;
    public final String link;
    public final MutableState linkState;
    public final byte kind;

    public LinkContextLambda(Context context, String link, MutableState linkState, byte kind) {
        this.context = context;
        this.link = link;
        this.linkState = linkState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        }
        linkState.setValue(null);
        return Unit.INSTANCE;
    }
}
