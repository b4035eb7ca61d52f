package unnamed;

import java.util.List;

/**
 * Re-invokes MessageTabs with the same captured arguments when the composer calls e.
 */
public final class ResultMapper implements ng1 {

    public final List items;
    public final TabState source;
    public final AudioPlayerController owner;
    public final ng1 continuation;
    public final ActionHandler onFirst;
    public final ActionHandler onSecond;
    public final ActionHandler onThird;
    public final Callback0 onError;
    public final int index;

    public ResultMapper(List list, TabState tabState, AudioPlayerController audioPlayerController, ng1 continuation, ActionHandler firstHandler, ActionHandler secondHandler, ActionHandler thirdHandler, Callback0 callback0, int index) {
        this.items = list;
        this.source = tabState;
        this.owner = audioPlayerController;
        this.continuation = continuation;
        this.onFirst = firstHandler;
        this.onSecond = secondHandler;
        this.onThird = thirdHandler;
        this.onError = callback0;
        this.index = index;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        List list = this.items;
        TabState tabState = this.source;
        AudioPlayerController audioPlayerController = this.owner;
        ng1 continuation = this.continuation;
        ActionHandler firstHandler = this.onFirst;
        ActionHandler secondHandler = this.onSecond;
        ActionHandler thirdHandler = this.onThird;
        Callback0 callback0 = this.onError;
        ((Integer) changed).getClass();
        // Bit 0 is always set in the value passed to mergeFlags, and the composer is cast to vi0.
        ChatComposablesKt.MessageTabs(list, tabState, audioPlayerController, continuation, firstHandler, secondHandler, thirdHandler, callback0, (vi0) composer, ActionRunner2.mergeFlags(this.index | 1));
        return d74.a;
    }
}
