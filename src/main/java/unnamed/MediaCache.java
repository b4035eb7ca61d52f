package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded media bytes by id; its only user is ActionContinuation label 15, which puts each loaded
 * non-empty item here.
 */
public final class MediaCache {
    private final ConcurrentHashMap<Object, byte[]> items = new ConcurrentHashMap<>();

    public void put(Object id, byte[] bytes) {
        items.put(id, bytes);
    }

    public byte[] get(Object id) {
        return items.get(id);
    }
}
