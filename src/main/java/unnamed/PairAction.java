package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PairAction implements Function2 {
    public final byte accessFlag;

    public final TextFieldSelectionController controller;
    public final Sink3 colorProducer;
    public final int changed;

    public PairAction(TextFieldSelectionController controller, Sink3 colorProducer, int changed, byte accessFlag) {
        this.accessFlag = accessFlag;
        this.controller = controller;
        this.colorProducer = colorProducer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit result;
        byte arg = accessFlag;
        // Kind 0 renders through ColumnLayouts and any other value through BlendModes, with the
        // same arguments.
        switch (arg) {
            case 0: {
                Composer composer = (Composer)composerObject;
                // The low bit is set on the stored changed value before conversion.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ColumnLayouts.render(this.controller, this.colorProducer, composer, flags);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Composer composer = (Composer)composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlendModes.render(this.controller, this.colorProducer, composer, flags);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
