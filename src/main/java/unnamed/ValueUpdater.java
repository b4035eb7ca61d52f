/*
 * Zero-argument callback that writes source.text into a Compose state. Modes 0 and 2 write a Pair
 * of the text and true; mode 1 and any other mode write the text alone. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;

public final class ValueUpdater implements Function0 {
    public final TextOption source;
    public final MutableState target;
    public final byte mode;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 2: {
                // The text is read when the callback is invoked, not when the updater is built.
                this.target.setValue(new Pair(this.source.text, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            default: {
                this.target.setValue(this.source.text);
                return Unit.INSTANCE;
            }
            case 0: {
                this.target.setValue(new Pair(this.source.text, Boolean.TRUE));
                return Unit.INSTANCE;
            }
            case 1: {
                this.target.setValue(this.source.text);
                return Unit.INSTANCE;
            }
        }
    }

    public ValueUpdater(final TextOption source, final MutableState target, byte mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }
}
