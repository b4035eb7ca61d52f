package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Move buttons of CloseUtil.PageCard: hands onMove the position the page at index should go to,
 * one up (kind 1) or one down (kind 2).
 */
public final class MoveCallback implements Function0 {
    public final Function1 onMove;
    public final int index;
    public final byte kind;

    public MoveCallback(Function1 onMove, int index, byte kind) {
        this.onMove = onMove;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onMove.invoke(this.kind == 1 ? this.index - 1 : this.index + 1);
        return Unit.INSTANCE;
    }
}
