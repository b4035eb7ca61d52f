/*
 * Two helpers that walk an ElementSequence's iterator once, either joining its elements into text
 * or collecting them into a List.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextUtils2 extends TextUtilsBase {

    public static final String joinLines(final ElementSequence sequence) {
        final StringBuilder sb = new StringBuilder();
        sb.append("");
        int i = 0;
        for (final Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            final Object next = iterator.next();
            ++i;
            // The separator goes before every element after the first. Three elements give two
            // newlines and none at the end, and an empty sequence gives an empty string.
            if (i > 1) {
                sb.append("\n");
            }
            ResultKt.appendElement(sb, next, null);
        }
        sb.append("");
        return sb.toString();
    }

    public static final List toList(final ElementSequence sequence) {
        final Iterator iterator = sequence.iterator();
        // An empty sequence gives the shared EmptyReadOnlyList and one element gives a
        // single-element list. Only two or more elements allocate an ArrayList.
        if (!iterator.hasNext()) {
            return EmptyReadOnlyList.INSTANCE;
        }
        final Object next = iterator.next();
        if (!iterator.hasNext()) {
            return AppUtilsKt2.listOfSingle(next);
        }
        final ArrayList list = new ArrayList();
        list.add(next);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return (List)list;
    }
}
