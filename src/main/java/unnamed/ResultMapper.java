/*
 * Composable restart lambda: invoke calls ChatComposablesKt.MessageTabs again with the captured
 * list, tab state, controller and handlers, passing on the composer it receives.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ResultMapper implements Function2 {

    public final List items;
    public final TabState source;
    public final AudioPlayerController owner;
    public final Function2 continuation;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function0 onError;
    /**
     * Changed flags captured at the first call; invoke builds the flags it passes from this value.
     */
    public final int index;

    public ResultMapper(List list, TabState tabState, AudioPlayerController audioPlayerController, Function2 continuation, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 callback0, int index) {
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
    public final Object invoke(Object composer, Object changed) {
        List list = this.items;
        TabState tabState = this.source;
        AudioPlayerController audioPlayerController = this.owner;
        Function2 continuation = this.continuation;
        Function1 firstHandler = this.onFirst;
        Function1 secondHandler = this.onSecond;
        Function1 thirdHandler = this.onThird;
        Function0 callback0 = this.onError;
        ((Integer) changed).getClass();
        // OR-ing 1 sets the low bit of the captured flags before updateChangedFlags adjusts them,
        // so MessageTabs receives bits built from index. Example: index 6 becomes 7 before
        // adjustment.
        ChatComposablesKt.MessageTabs(list, tabState, audioPlayerController, continuation, firstHandler, secondHandler, thirdHandler, callback0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return Unit.INSTANCE;
    }
}
