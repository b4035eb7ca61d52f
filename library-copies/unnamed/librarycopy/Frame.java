/*
 * Per-capture frame record. Each instance takes a process-wide id, records its time values, and
 * builds one CompletionObserver per output position of every stream named by both the settings and
 * the spec set. Observers of one stream share an AtomicCount sized to that stream's position
 * count, while mask counts the distinct observer pendingCount values. state starts at STARTED, and
 * toString renders the id with both time values.
 */
package unnamed.librarycopy;

import unnamed.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Library code that the compiler merged into Frame (CameraX camera2-pipe Frame: per-capture frame with a process-wide id counter, its
 * completion observers per stream/output and the frame state).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class Frame {
    /**
     * Shared across all frames; it starts at 0 and is bumped once per constructed frame.
     */
    public static final LongCounter ID_COUNTER;

    static {
        LongCounter counter = new LongCounter();
        counter.value = 0L;
        ID_COUNTER = counter;
    }

    public final BuilderList entries;
    public final long frameDuration;
    public final long frameTime;
    public final FrameCallbacks callbacks;
    public final long id;
    public final AtomicState state;
    public final AtomicCount mask;
    public final CopyOnWriteArrayList observers;
    
    public Frame(Settings settings, long time, long number, Set specs) {
        super();
        // getClass on null throws NullPointerException, so a null settings fails before any field
        // is assigned.
        settings.getClass();
        this.frameTime = time;
        this.frameDuration = number;
        LongCounter idCounter = Frame.ID_COUNTER;
        idCounter.getClass();
        this.id = LongCounter.UPDATER.incrementAndGet(idCounter);
        this.callbacks = new FrameCallbacks(this);

        BuilderList subscribers = AppUtilsKt2.newListBuilder();
        // For each entry id key in the settings, a linear search finds the first spec with the
        // same id; keys with no matching spec add no observers.
        Iterator subscriberIterator = settings.getProperties().keySet().iterator();
        while (subscriberIterator.hasNext()) {
            int entryId = ((EntryId)subscriberIterator.next()).value;
            Iterator specIterator = ((Iterable)specs).iterator();
            Object matchingSpec = null;
            while (specIterator.hasNext()) {
                Object item = specIterator.next();
                if (((SpecGroup)item).id == entryId) {
                    matchingSpec = item;
                    break;
                }
            }
            SpecGroup spec = (SpecGroup)matchingSpec;
            if (spec != null) {
                ArrayList positions = spec.positions;
                // One count per stream, sized to its positions: a spec with 3 positions yields 3
                // observers that all hold the same count of 3.
                AtomicCount newMask = IconSet.newCount(positions.size());
                int posIndex = 0;
                int posCount = positions.size();
                while (posIndex < posCount) {
                    Position pos = (Position)positions.get(posIndex);
                    subscribers.add(new CompletionObserver(this, entryId, pos.value, newMask));
                    ++posIndex;
                }
            }
        }
        this.entries = AppUtilsKt2.buildList(subscribers);

        this.state = IconSet.newState(FrameState.STARTED);
        // mask counts the distinct pendingCount values across observers; values 5, 5 and 7 give a
        // count of 2.
        ArrayList entryIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(this.entries, 10));
        ListIterator iter = this.entries.listIterator(0);
        while (true) {
            BuilderIterator it = (BuilderIterator)iter;
            if (!it.hasNext()) {
                break;
            }
            else {
                entryIds.add(new EntryId(((CompletionObserver)it.next()).pendingCount));
            }
        }
        Collection distinctIds = CollectionUtils.toDistinct(entryIds);
        Collection distinctCollection = CollectionUtils.toCollection(distinctIds);
        this.mask = IconSet.newCount(distinctCollection.size());

        // Copy-on-write list, so an iteration sees a fixed snapshot even while observers are
        // added.
        this.observers = new CopyOnWriteArrayList();
    }

    @Override
    public final String toString() {
        // With id 7, frameTime 100 and frameDuration 3, the text is Frame-FrameId(value=7)(100@3).
        StringBuilder tagSb = new StringBuilder("Frame-");
        long idValue = this.id;
        StringBuilder idSb = new StringBuilder("FrameId(value=");
        idSb.append(idValue);
        idSb.append(")");
        tagSb.append(String.valueOf(idSb.toString()));
        tagSb.append("(");
        tagSb.append(this.frameTime);
        tagSb.append("@");
        tagSb.append(this.frameDuration);
        tagSb.append(")");
        return tagSb.toString();
    }
}
