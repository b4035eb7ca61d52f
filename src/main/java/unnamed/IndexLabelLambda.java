package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Placeholder of one option field of the poll editor (ComposeLambda kind 8, kind 6 here):
 * "Opción N", counted from 1.
 */
@SuppressWarnings("rawtypes")
public final class IndexLabelLambda implements Function2 {
    public final int index;
    public final byte kind;

    public IndexLabelLambda(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        if (kind != 6) {
            throw new IllegalStateException("kind " + kind);
        }
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = StringResources_androidKt.stringResource(es.cynovex.privchat.R.string.poll_option_number, new Object[]{index + 1}, composer, 0);
            TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
