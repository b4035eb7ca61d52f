/*
 * Places every item of a shared list at offset 0,0 inside a layout writer, with a fixed opcode
 * choosing the placing call. The receiver passed to invoke is cast to LayoutWriter and each list
 * item to Element, so the list must hold only Element values. Every branch makes one pass in list
 * order and then returns Unit.INSTANCE.
 */
package unnamed.librarycopy;

import unnamed.*;
/*
 * Library code: a Compose ui placement lambda (places each placeable at 0,0) that the first commit held as unnamed/ItemsApplier.
 * The app's ActionDispatcher uses the name ItemsApplier for its own group-list row content, not for this.
 * The build uses the real libraries; this copy stays out of it.
 */

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsApplier extends Lambda implements Function1 {
    /**
     * Set at construction: 0 and 1 use place, 2 uses placeAbsolute, and any other value uses
     * placeWithLayer.
     */
    public final byte opcode;
    /**
     * The constructor stores this reference as given, so items added to the list after
     * construction are also placed on the next invoke.
     */
    public final ArrayList items;

    public ItemsApplier(final ArrayList items, final byte opcode) {
        super(1);
        this.opcode = opcode;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object receiver) {
        switch (this.opcode) {
            case 0: {
                final LayoutWriter w = (LayoutWriter) receiver;
                // The size is read once before the loop, so items appended while placing are not
                // visited in this pass.
                final int size = this.items.size();
                int i = 0;
                while (i < size) {
                    final Object item = this.items.get(i);
                    ++i;
                    LayoutWriter.place(w, (Element) item, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LayoutWriter writer = (LayoutWriter) receiver;
                // For an empty list last is -1, so index 0 > -1 returns before any get. For three
                // items it places indices 0, 1 and 2 and returns when index equals 2.
                final int last = this.items.size() - 1;
                int index = 0;
                if (index > last) {
                    return Unit.INSTANCE;
                }
                while (true) {
                    final Object item2 = this.items.get(index);
                    LayoutWriter.place(writer, (Element) item2, 0, 0);
                    if (index == last) {
                        return Unit.INSTANCE;
                    }
                    ++index;
                }
            }
            case 2: {
                final LayoutWriter j2 = (LayoutWriter) receiver;
                final int size2 = this.items.size();
                int j3 = 0;
                while (j3 < size2) {
                    final Object item3 = this.items.get(j3);
                    ++j3;
                    LayoutWriter.placeAbsolute(j2, (Element) item3, 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                final LayoutWriter i2 = (LayoutWriter) receiver;
                final int size3 = this.items.size();
                int j = 0;
                while (j < size3) {
                    final Object item4 = this.items.get(j);
                    ++j;
                    LayoutWriter.placeWithLayer(i2, (Element) item4, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
