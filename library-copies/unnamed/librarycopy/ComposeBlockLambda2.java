/*
 * Two-argument composable body that takes a Composer and change flags; its kind picks one of two
 * ways to call ComposeHelper.render with the stored state, link opener and content. Kind 0, set by
 * the ViewHost constructor, renders only when the composer says it must and otherwise skips the
 * group. Kind 1, set by the four-argument constructor, always renders with freshly computed flags
 * and ignores the flags passed in.
 */
package unnamed.librarycopy;

import unnamed.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Library code that the compiler merged into ComposeBlockLambda2 (Compose ui: the ProvideCommonCompositionLocals call of ProvideAndroidCompositionLocals and its restart lambda).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class ComposeBlockLambda2 extends Lambda implements Function2 {
    public final byte kind;
    public final ComposeState state;
    public final ExternalLinkOpener modifier;
    public final Sink3 content;

    public ComposeBlockLambda2(ViewHost viewHost, ExternalLinkOpener modifier, Sink3 content) {
        super(2);
        this.kind = 0;
        this.state = viewHost;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Sink3 sink3 = this.content;
        ExternalLinkOpener externalLinkOpener = this.modifier;
        ComposeState composeState = this.state;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Passes the low bit of the flags and whether the low two bits differ from 2; for
                // flags 2 the second argument is false, and for 3 it is true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ComposeHelper.render((ViewHost) composeState, externalLinkOpener, sink3, composer, 0);
                } else {
                    // Skipping keeps the composer's group structure consistent when render is not
                    // called.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses updateChangedFlags(1) rather than the incoming value and passes the state
                // without the ViewHost cast that kind 0 needs.
                ComposeHelper.render(composeState, externalLinkOpener, sink3, composer2, ActionRunner2.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Constructor for kind 1; the state may be any ComposeState, and the trailing int is not kept.
     */
    public ComposeBlockLambda2(ComposeState state, ExternalLinkOpener modifier, Sink3 content, int i) {
        super(2);
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
    }
}
