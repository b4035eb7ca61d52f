/*
 * No-argument task that feeds one fixed value, chosen by the kind byte, to a stored callback and
 * returns Unit. Kinds 2 and 4 pass true, while kinds 0, 1, 3 and 9 and any unlisted kind pass
 * false. Kinds 5 and 6 pass fixed strings, kind 7 passes a PointQuad and kind 8 passes null, so
 * the callback must accept whatever type its kind sends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanResultTask implements Function0 {
    public final byte kind;
    public final Function1 callback;

    public BooleanResultTask(Function1 function, byte b) {
        this.kind = b;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("archivados");
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke("miembros");
                return Unit.INSTANCE;
            case 7:
                // Gives the corners of the unit square in the order (0,0), (1,0), (1,1), (0,1),
                // which covers the full normalized area.
                this.callback.invoke(new PointQuad(new NormalizedPoint(0.0, 0.0), new NormalizedPoint(1.0, 0.0), new NormalizedPoint(1.0, 1.0), new NormalizedPoint(0.0, 1.0)));
                return Unit.INSTANCE;
            case 8:
                // Null is delivered as the value itself; the callback is still called.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
