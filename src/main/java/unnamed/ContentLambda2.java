package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Content of the chat bodies' bottom-end overlay (MemberStatusScreen, kind 1; the contact chat page
 * PageContent, kind 0; both the same), shown while the message list can still scroll forward: a "go to the end" button that scrolls the
 * list, in the screen's coroutine scope, to its last message.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentLambda2 implements Function3 {
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final List messages;
    public final byte kind;

    public ContentLambda2(CoroutineScope scope, LazyListState listState, List messages, byte kind) {
        this.scope = scope;
        this.listState = listState;
        this.messages = messages;
        this.kind = kind;
    }

    /** Arguments: the AnimatedVisibilityScope, the composer and the changed flags. */
    @Override
    public Object invoke(Object visibilityScope, Object composerArg, Object changedArg) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("ContentLambda2: no body of kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long tint = ColorValue.primary((ColorScheme) composer.consume(ColorKeys.current));
        String description = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.groupchat_scroll_to_bottom, composer, 0);
        Function0 onClick = () -> {
            int last = messages.size() - 1;
            if (last >= 0) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (coroutineScope, continuation) -> listState.animateScrollToItem(last, 0, (Continuation) continuation));
            }
            return Unit.INSTANCE;
        };
        Function2 arrow = (c, ch) -> {
            ScannerIcon.draw(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), description, tint, (Composer) c);
            return Unit.INSTANCE;
        };
        // modifier, enabled, colors and interaction source take their defaults (bits 1 to 4).
        IconButtonKt.IconButton(onClick, null, false, null, null, arrow, composer, 0, 30);
        return Unit.INSTANCE;
    }
}
