package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action on a remembered state, chosen by kind. Kind 23 closes the dialog of
 * AppUtilsKt.DismissibleSnackbar (the state holds its visibility). ComposeContentFunction builds
 * kinds 11, 12, 13, 19, 20 and 25, which are not written yet.
 */
public final class ArchiveAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ArchiveAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 25) {
            // The dismiss button of the same dialog (ComposeContentFunction kind 21): closes it.
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (this.kind != 23) {
            throw new IllegalStateException("ArchiveAction kind " + this.kind);
        }
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
