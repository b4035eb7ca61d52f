/*
 * Orders IndexedKeySource items by the position that keyMapper.indexOf gives for each item's key,
 * compared through AvisoAgendaHelper.compareNullable, so items sort in keyMapper's own order; the
 * mode byte fixed at construction picks the direction.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final byte mode;
    public final MuxerWrapper keyMapper;

    public KeyComparator(MuxerWrapper keyMapper, byte mode) {
        this.mode = mode;
        this.keyMapper = keyMapper;
    }

    @Override
    public final int compare(Object a, Object b) {
        byte mode = this.mode;
        MuxerWrapper keyMapper = this.keyMapper;
        switch (mode) {
            case 0:
                return AvisoAgendaHelper.compareNullable(keyMapper.indexOf(((IndexedKeySource) a).getKey()), keyMapper.indexOf(((IndexedKeySource) b).getKey()));
            case 1:
                return AvisoAgendaHelper.compareNullable(keyMapper.indexOf(((IndexedKeySource) a).getKey()), keyMapper.indexOf(((IndexedKeySource) b).getKey()));
            // Mode 2 and any other value past 1 pass b before a, which reverses the order; modes 0
            // and 1 give the same ascending order.
            case 2:
                return AvisoAgendaHelper.compareNullable(keyMapper.indexOf(((IndexedKeySource) b).getKey()), keyMapper.indexOf(((IndexedKeySource) a).getKey()));
            default:
                return AvisoAgendaHelper.compareNullable(keyMapper.indexOf(((IndexedKeySource) b).getKey()), keyMapper.indexOf(((IndexedKeySource) a).getKey()));
        }
    }
}
