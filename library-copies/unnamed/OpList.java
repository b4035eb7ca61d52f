/*
 * Replays a stored list of layout items into a LayoutWriter that arrives as an untyped target, and
 * a byte kind chooses how each item is written. Kind 0 writes plain elements. Kind 1 walks Run
 * objects and writes each of their elements with a packed placement. Any other kind writes
 * elements through the last-element path, and every kind returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpList implements ActionHandler {
    /**
     * Chooses the branch in invoke: 0, 1, or any other value for the default path.
     */
    public final byte kind;
    public final ArrayList items;

    public OpList(ArrayList items, byte kind) {
        this.kind = kind; this.items = items;
    }

    @Override
    public final Object write(Object target) {
        return invoke(target, this.kind, this.items);
    }

    private static Unit invoke(Object target, byte kind, ArrayList items) {
        Unit result = Unit.INSTANCE;
        Element e;
        int count;
        switch (kind) {
            case 0:
                LayoutWriter writer = (LayoutWriter)target;

                for(int index = 0; index < items.size(); ++index) {
                    LayoutWriter.writeElement(writer, (Element)items.get(index), 0, 0);
                }

                return result;
            case 1:
                LayoutWriter runWriter = (LayoutWriter)target;

                for(int index = 0; index < items.size(); ++index) {
                    Run run = (Run)items.get(index);
                    List label = run.elements;
                    boolean atStart = run.atStart;
                    // Integer.MIN_VALUE marks a run whose positions were never set; the code only
                    // logs a warning and still writes its elements from whatever placements holds.
                    if (run.position == Integer.MIN_VALUE) {
                        Logger.warn("position() should be called first");
                    }

                    count = label.size();
                    for(int i = 0; i < count; ++i) {
                        e = (Element)label.get(i);
                        // placements holds two ints for each element, so element i reads slots 2i
                        // and 2i+1, and the array needs at least twice as many entries as the run
                        // has elements.
                        int[] positions = run.placements;
                        // The low word is masked with 4294967295L so a negative int does not
                        // sign-extend into the high half: positions 3 and -1 pack to
                        // 0x00000003FFFFFFFF before joinWords combines that with the run's offset.
                        int slot = i * 2;
                        // Par (alto, bajo) empaquetado en un long.
                        long packed = Bits.joinWords((long)positions[slot + 1] & 4294967295L | (long)positions[slot] << 32,
                                run.offset);
                        // atStart decides whether every element of this run goes through the
                        // run-start or the run-end writer.
                        if (atStart) {
                            LayoutWriter.writeRunStart(runWriter, e, packed);
                        } else {
                            LayoutWriter.writeRunEnd(runWriter, e, packed);
                        }
                    }
                }

                return result;
            default:
                // Any kind other than 0 and 1 ends up here.
                LayoutWriter lastWriter = (LayoutWriter)target;

                for(count = 0; count < items.size(); ++count) {
                    LayoutWriter.writeElementLast(lastWriter, (Element)items.get(count), 0, 0);
                }

                return result;
        }
    }
}
