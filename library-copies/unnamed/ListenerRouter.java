/*
 * Fans listener callbacks out to one destination chosen at construction, with mode and target
 * fixed for the router's lifetime. Each notify method switches on mode, and a mode a method does
 * not handle makes that call a no-op. Start and data reach only mode 0, pair and end reach modes 0
 * and 1, and results reach modes 0, 2 and 3. The target field's type depends on the mode and is
 * cast on every call.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Reparte cada evento según el modo: 0 a una lista de oyentes (sin los SilentListener),
// 1 a un ejecutor, 2 a un EventBuffer y 3 a los oyentes de un ListenerSet referenciado débilmente.
public final class ListenerRouter extends ListenerBase
{
    public final byte mode;
    public final Object target;
    /**
     * Copies the given list into a new ArrayList and drops SilentListener instances, so later
     * changes to the caller's list are not seen.
     */
    public ListenerRouter(List listenerRouters)
    {
        this.mode = 0;
        ArrayList listeners = new ArrayList();
        for (Object listener : (List<ListenerBase>) listenerRouters) {
            if (!(listener instanceof SilentListener)) {
                listeners.add(listener);
            }
        }
        this.target = listeners;
    }

    @Override
    public final void notifyStart(int sessionId)
    {
        switch (this.mode)
        {
            case 0:
                // Listeners are called in list order on the calling thread, and an exception from
                // one stops the rest.
                Iterator r = ((ArrayList) this.target).iterator();
                while(r.hasNext())
                {
                    ((ListenerBase) r.next()).notifyStart(sessionId);
                }
                break;
        }
    }

    @Override
    public final void notifyResult(int sessionId, CallbackResult result)
    {
        Object orderedListener;
        ListenerSet set;
        switch (this.mode)
        {
            case 0:
                Iterator r2 = ((ArrayList) this.target).iterator();
                while(r2.hasNext())
                {
                    ((ListenerBase) r2.next()).notifyResult(sessionId, result);
                }
                break;
            case 2:
                orderedListener = this.target;
                EventBuffer orderedProcessor = (EventBuffer) orderedListener;
                // The closed check, the insert and processEntries all run under the buffer's lock,
                // so a result sent to a closed buffer is dropped silently.
                Object object = orderedProcessor.lock;
                synchronized (object)
                {
                    if (orderedProcessor.closed) break;
                    Object key = result.key();
                    orderedProcessor.entries.put(key, new EventEntry(result));
                    orderedProcessor.processEntries();
                }
                break;
            case 3:
                // The set is held weakly, so once it has been collected the result is dropped
                // rather than delivered.
                final WeakReference weakReference = ((WeakReference) this.target);
                Object object2 = weakReference.get();
                if (object2 == null) break;
                set = (ListenerSet) object2;
                for(Iterator r=set.entries.iterator(); r.hasNext();)
                {
                    Object e = r.next();
                    ListenerEntry listenerEntry = (ListenerEntry) e;
                    ConfigBundle configBundle = listenerEntry.config;
                    // Each listener of each entry gets its own new TimestampedEvent carrying that
                    // entry's tag and -1L.
                    Iterator r3 = configBundle.settings.listeners.iterator();
                    while(r3.hasNext())
                    {
                        ((ListenerBase) r3.next()).notifyResult(sessionId, new TimestampedEvent(result, configBundle.settings.tag, -1L));
                    }
                }
                break;
        }
    }

    @Override
    public final void notifyData(int sessionId, CameraSessionTypes result)
    {
        switch (this.mode)
        {
            case 0:
                Iterator r = ((ArrayList) this.target).iterator();
                while(r.hasNext())
                {
                    ((ListenerBase) r.next()).notifyData(sessionId, result);
                }
                break;
        }
    }

    @Override
    public final void notifyPair(int sessionId, int cameraId)
    {
        switch (this.mode)
        {
            case 0:
                Iterator r = ((ArrayList) this.target).iterator();
                while(r.hasNext())
                {
                    ((ListenerBase) r.next()).notifyPair(sessionId, cameraId);
                }
                break;
            // Mode 1 queues a task on the scheduled executor and returns at once; only the camera
            // id is handed on, not the session id.
            case 1:
                ((ExecutorImpl) StringKeys.scheduledExecutor()).execute(new NotifyPairTask(this, cameraId, (byte) 4));
                break;
        }
    }

    @Override
    public final void notifyEnd(int sessionId)
    {
        switch (this.mode)
        {
            case 0:
                Iterator r = ((ArrayList) this.target).iterator();
                while(r.hasNext())
                {
                    ((ListenerBase) r.next()).notifyEnd(sessionId);
                }
                break;
            // As in notifyPair, the stop task is queued on the executor rather than run inline.
            case 1:
                ((ExecutorImpl) StringKeys.scheduledExecutor()).execute(new ServiceStopTask(this, (byte) 8));
                break;
        }
    }

    /**
     * Builds a mode 3 router; the weak reference keeps this router from holding the ListenerSet
     * alive.
     */
    public ListenerRouter(ListenerSet clientListener)
    {
        this.mode = 3; 
        this.target = new WeakReference(clientListener);
    }
    
    /**
     * The mode byte is stored unchecked, so a value outside 0 to 3 turns every notification into a
     * no-op.
     */
    public ListenerRouter(Object orderedProcessor, byte isboolean)
    {
        this.mode = isboolean;
        this.target = orderedProcessor;
    }
}
