package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The button of the contact chat page's "waiting for the contact to accept" row (PageContent, kind 0,
 * its only user): hands the request on to the page's refresh callback, which takes one argument; the
 * row has no value of its own to give, so Unit is passed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatRefreshAction2 implements Function0 {
    public final Function1 refresh;
    public final byte kind;

    public ChatRefreshAction2(Function1 refresh, byte kind) {
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        refresh.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
