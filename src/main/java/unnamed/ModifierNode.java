package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierNode extends Lambda implements Function2 {
    public final Function1 $content;
    public final ModifierChain $modifier;
    public final int $updateScope$inlined;

    public ModifierNode(Function1 function, ModifierChain modifierChain, int flags) {
        super(2);
        this.$content = function;
        this.$modifier = modifierChain;
        this.$updateScope$inlined = flags;
    }

    /**
     * Renders again with the stored content and modifier, passing the stored flags with bit 1 set.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        CardModifierFactory.render(RecomposeScopeImplKt.updateChangedFlags(this.$updateScope$inlined | 1), (Composer) composer, this.$content, this.$modifier);
        return Unit.INSTANCE;
    }
}
