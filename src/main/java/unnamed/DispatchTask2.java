package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchTask2 implements Function2 {
    public final byte mode;
    public final String packageName;
    public final TagKey action;

    public DispatchTask2(String packageName, TagKey action, int i, byte mode) {
        this.mode = mode;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        TagKey action = this.action;
        String packageName = this.packageName;
        int n = 49;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Mode 0 renders SectionHeader. Every other mode renders TagRows with the same arguments.
        switch (mode) {
            case 0:
                int i = ActionRunner2.updateChangedFlags(n);
                ComposeHelpers.SectionHeader(packageName, action, composer, i);
                return unit;
            default:
                int i2 = ActionRunner2.updateChangedFlags(n);
                TagRows.render(packageName, action, composer, i2);
                return unit;
        }
    }
}
