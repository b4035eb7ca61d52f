/*
 * Compares two objects with a rule chosen by kind and reads payload to match it. Kinds 0, 2 and 3
 * call a two-argument function and use its Number result, kind 1 chains selectors, and any other
 * kind compares Size objects against a Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Comparador que elige su criterio según kind; el caso por defecto ordena
// tamaños por su cercanía al rectángulo dado.
public final class CompositeComparator implements Comparator {
    public final byte kind;
    public final Object payload;

    public CompositeComparator(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return ((Number) ((DurationLabelContent) payload).invoke(a, b)).intValue();
            case 1: {
                // Selectors are tried in order and the first non-zero comparison wins; an empty
                // array means equal.
                Function1[] selectors = (Function1[]) payload;
                int result = 0;
                int length = selectors.length;
                for (int i = 0; i < length; i++) {
                    Function1 selector = selectors[i];
                    result = AvisoAgendaHelper.compareNullable((Comparable) selector.invoke(a),
                            (Comparable) selector.invoke(b));
                    if (result != 0) {
                        break;
                    }
                }
                return result;
            }
            case 2:
                return ((Number) ((WeightComparator) payload).invoke(a, b)).intValue();
            case 3:
                return ((Number) ((Function2) payload).invoke(a, b)).intValue();
            default: {
                // Distance is the sum of the width and height differences. E.g. with target
                // 100x100, 120x90 scores 30 and 80x100 scores 20, so the result 10 sorts the
                // second one first.
                Rect tar = (Rect) payload;
                int dw1 = Math.abs(((Size) a).getWidth() - tar.width())
                        + Math.abs(((Size) a).getHeight() - tar.height());
                int dw2 = Math.abs(((Size) b).getWidth() - tar.width())
                        + Math.abs(((Size) b).getHeight() - tar.height());
                return dw1 - dw2;
            }
        }
    }
}
