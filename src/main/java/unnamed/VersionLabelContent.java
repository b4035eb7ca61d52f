package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VersionLabelContent implements Function2 {
    public final int major;
    public final int minor;

    public VersionLabelContent(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        // The body runs unless the composer allows skipping. It shows the string for resource
        // major, then " · " and minor, for example "Version · 3".
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Object label = UiStrings.stringResource(major, c);
            TextComposable.Text(label + " · " + minor, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x3fffe);
        } else {
            c.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
