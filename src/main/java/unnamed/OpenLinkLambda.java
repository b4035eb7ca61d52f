package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Open button of the group chat's link dialog (ChatComponents.showGroupChat, kind 4): the link
 * goes to onOpenLink and the dialog closes.
 */
@SuppressWarnings("rawtypes")
public final class OpenLinkLambda implements Function0 {
    public final Function1 onOpenLink;
    public final String link;
    public final MutableState linkState;
    public final byte kind;

    public OpenLinkLambda(Function1 onOpenLink, String link, MutableState linkState, byte kind) {
        this.onOpenLink = onOpenLink;
        this.link = link;
        this.linkState = linkState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpenLink.invoke(link);
        linkState.setValue(null);
        return Unit.INSTANCE;
    }
}
