package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of one option button of ComposeLambda's choice dialog (kind 6, kind 0 here): the option's label. */
@SuppressWarnings("rawtypes")
public final class ItemContentLambda implements Function3 {
    public final Choice choice;
    public final byte kind;

    public ItemContentLambda(Choice choice, byte kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object arg1, Object arg2) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextComposable.text(choice.label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
