/*
 * Holds one configuration made of sl entries, three read-only lists, a u30 config, a session
 * callback, an input configuration, a template type and a primary sl. a() builds an all-empty
 * default, and b() flattens the entries into one list.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ok3 {
    public static final List j = Arrays.asList(1, 5, 3);
    public final ArrayList a;
    public final List c;
    public final List d;
    public final List e;
    public final mk3 f;
    public final u30 g;
    public final InputConfiguration i;
    public final int h;
    public final sl b;

    public ok3(ArrayList arraylist, ArrayList arraylist1, ArrayList arraylist2, ArrayList arraylist3, u30 config, mk3 sessionCallback,
            InputConfiguration inputConfig, int templateType, sl primaryConfig) {
        a = arraylist;
        // unmodifiableList wraps the list rather than copying it, so later changes to the caller's
        // list still show through c, d and e; a is stored directly and stays mutable.
        c = Collections.unmodifiableList(arraylist1);
        d = Collections.unmodifiableList(arraylist2);
        e = Collections.unmodifiableList(arraylist3);
        f = sessionCallback;
        g = config;
        i = inputConfig;
        h = templateType;
        b = primaryConfig;
    }

    // Builds an instance with empty lists and a config copied from empty option and tag bundles.
    public static ok3 a() {
        ArrayList list = new ArrayList();
        ArrayList list1 = new ArrayList(0);
        ArrayList list2 = new ArrayList(0);
        ArrayList list3 = new ArrayList(0);
        Set set = new HashSet();
        rj2 options = rj2.p();
        ArrayList list4 = new ArrayList();
        cw3 bundle = hk2.a();
        Object persistOption = u30.f;
        ArrayList list5 = new ArrayList(set);
        eq2 optionsBundle = eq2.o(options);
        ArrayList list6 = new ArrayList(list4);
        cw3 tagBundle = cw3.b;
        // Entries are copied key by key into a new ArrayMap, so the resulting cw3 does not share
        // its map with the bundle returned by hk2.a().
        ArrayMap map = new ArrayMap();
        ArrayMap arrayMap = bundle.a;
        Set set1 = arrayMap.keySet();
        for (String key : (Set<String>) set1) {
            map.put(key, arrayMap.get(key));
        }
        cw3 tags = new cw3(map);
        u30 config = new u30(list5, optionsBundle, -1, list6, tags);
        return new ok3(list, list1, list2, list3, config, null, null, 0, null);
    }

    /**
     * Walks a by index and, for each sl entry, adds its a field followed by every element of its b
     * list. For example, entries (x,[y,z]) and (w,[]) give [x, y, z, w], and an empty a gives an
     * empty list.
     */
    public final List b() {
        ArrayList list = new ArrayList();
        ArrayList entries = a;
        int size = entries.size();
        int index = 0;
        while (index < size) {
            sl entry = (sl) entries.get(index);
            index++;
            list.add(entry.a);
            for (bu0 item : (List<bu0>) entry.b) {
                list.add(item);
            }
        }
        return Collections.unmodifiableList(list);
    }
}
