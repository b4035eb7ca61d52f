package unnamed.librarycopy;

import unnamed.*;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library code that the compiler merged into DispatchLambda2 (Compose ui focus: pin on focus, focus target focus change and interaction events; CameraX camera-pipe: graph command loop over the pending command list).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class DispatchLambda2 extends FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Scan cursor for the earlier-entry cleanup loops of kind 2. It starts at the head of the
        // list on every call.
        int i = 0;
        switch (this.kind) {
            case 0: {
                FocusStatus oldState = (FocusStatus) obj;
                FocusStatus newState = (FocusStatus) obj2;
                Subscriber subscriber = (Subscriber) this.receiver;
                // Only attached subscribers react, and only to a real change in focus. So an
                // acquire on gain is followed by at most one release on loss.
                if (subscriber.isAttached) {
                    boolean focused = newState.isFocused();
                    if (focused != oldState.isFocused()) {
                        if (focused) {
                            ValueHolder holder = new ValueHolder();
                            // observeReads fills holder with the item to pin. If the holder stays
                            // null, nothing is acquired and pinnedItem becomes null.
                            Observation.observeReads(subscriber, new ObserveLambda(holder, subscriber, (byte) 4));
                            RefCountedItem item = (RefCountedItem) holder.value;
                            if (item != null) {
                                item.acquire();
                            }
                            subscriber.pinnedItem = item;
                        } else {
                            RefCountedItem item = subscriber.pinnedItem;
                            if (item != null) {
                                item.release();
                            }
                            subscriber.pinnedItem = null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                FocusStatus oldState = (FocusStatus) obj;
                FocusStatus newState = (FocusStatus) obj2;
                FocusTarget focusTarget = (FocusTarget) this.receiver;
                if (focusTarget.isAttached) {
                    boolean focused = newState.isFocused();
                    if (focused != oldState.isFocused()) {
                        // The listener runs first, with the new focus flag, before any other state
                        // changes.
                        Callback1 callback = focusTarget.onFocusChange;
                        if (callback != null) {
                            callback.invoke(focused);
                        }
                        if (focused) {
                            LaunchUtils.launch(focusTarget.scope(), null, null, new FocusSuspend(focusTarget, null, (byte) 11), 3);
                            ValueHolder holder = new ValueHolder();
                            Observation.observeReads(focusTarget, new ActionJob(holder, focusTarget, (byte) 1));
                            RefCountedItem item = (RefCountedItem) holder.value;
                            if (item != null) {
                                item.acquire();
                            }
                            focusTarget.pinnedItem = item;
                            CoordinatorNode coordinator = focusTarget.coordinator;
                            // On gain, updateState runs only while the coordinator is attached. On
                            // loss it always runs.
                            if (coordinator != null && coordinator.currentState().isAttached) {
                                focusTarget.updateState();
                            }
                        } else {
                            RefCountedItem item = focusTarget.pinnedItem;
                            if (item != null) {
                                item.release();
                            }
                            focusTarget.pinnedItem = null;
                            focusTarget.updateState();
                        }
                        NodeInvalidation.invalidate(focusTarget);
                        CoroutineScopeProvider provider = focusTarget.interactionSource;
                        if (provider != null) {
                            FocusEvent current = focusTarget.focusEvent;
                            // Any previous focus event is closed with a ProviderWrapper before a
                            // new one is sent, so at most one stays open. focusEvent holds it
                            // until focus is lost.
                            if (focused) {
                                if (current != null) {
                                    focusTarget.attach(provider, new ProviderWrapper(current));
                                    focusTarget.focusEvent = null;
                                }
                                FocusEvent event = new FocusEvent();
                                focusTarget.attach(provider, event);
                                focusTarget.focusEvent = event;
                            } else if (current != null) {
                                focusTarget.attach(provider, new ProviderWrapper(current));
                                focusTarget.focusEvent = null;
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                ListEditor listEditor = (ListEditor) this.receiver;
                Marker await = Marker.AWAIT;
                Marker skip = Marker.SKIP;
                UnitValue unit = UnitValue.INSTANCE;
                Marker reset = Marker.RESET;
                Marker cancel = Marker.CANCEL;
                int index;
                // Precedence for the entry to handle. A single entry is taken as is. Otherwise the
                // last RESET, SKIP, CANCEL or AWAIT marker wins, then the last TwoSourceHolder.
                // Next, within the leading run of Set, Clear and NoOp entries, the last SetSource,
                // then the last ClearSource. Next, while an active current exists, the first
                // ReleaseSource or MapWrapper. Otherwise the last leading NoOp, or 0.
                pick: {
                    if (list.size() != 1) {
                        int i2 = list.size() - 1;
                        index = -1;
                        if (i2 >= 0) {
                            while (true) {
                                int next = i2 - 1;
                                ListSource source = (ListSource) list.get(i2);
                                if (ObjectEquality.areEqual(source, reset) || ObjectEquality.areEqual(source, skip)
                                        || ObjectEquality.areEqual(source, cancel) || ObjectEquality.areEqual(source, await)) {
                                    index = i2;
                                    break pick;
                                }
                                // index < 0 keeps the TwoSourceHolder nearest the end, while the
                                // scan goes on in case a marker appears earlier.
                                if (source instanceof TwoSourceHolder && index < 0) {
                                    index = i2;
                                }
                                if (next < 0) {
                                    break;
                                }
                                i2 = next;
                            }
                        }
                        if (index < 0) {
                            int size = list.size();
                            int setIndex = -1;
                            index = -1;
                            // Only the leading run is scanned: the first entry that is not Set,
                            // Clear or NoOp ends it. Example: [Set, NoOp, Clear, Other, Set] gives
                            // setIndex 0.
                            for (int i4 = 0; i4 < size; i4++) {
                                ListSource source = (ListSource) list.get(i4);
                                if (source instanceof SetSource) {
                                    setIndex = i4;
                                } else if (source instanceof ClearSource) {
                                    index = i4;
                                } else if (!(source instanceof NoOpSource)) {
                                    break;
                                }
                            }
                            if (setIndex >= 0) {
                                index = setIndex;
                            } else if (index < 0) {
                                // If no ReleaseSource or MapWrapper is found, index ends at size1
                                // and is recomputed below.
                                if (listEditor.current != null && listEditor.status.isActive()) {
                                    int size1 = list.size();
                                    for (index = 0; index < size1; index++) {
                                        ListSource source = (ListSource) list.get(index);
                                        if (source instanceof ReleaseSource || source instanceof MapWrapper) {
                                            break pick;
                                        }
                                    }
                                }
                                int size1 = list.size();
                                index = -1;
                                for (int i4 = 0; i4 < size1 && (ListSource) list.get(i4) instanceof NoOpSource; i4++) {
                                    index = i4;
                                }
                                // An empty list also ends here with index 0, and list.get(0) then
                                // throws IndexOutOfBoundsException.
                                if (index < 0) {
                                    index = 0;
                                }
                            }
                        }
                    } else {
                        index = 0;
                    }
                }
                ListSource chosen = (ListSource) list.get(index);
                if (ObjectEquality.areEqual(chosen, skip)) {
                    list.remove(index);
                } else if (ObjectEquality.areEqual(chosen, await)) {
                    Object result = listEditor.awaitSettled(list, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (ObjectEquality.areEqual(chosen, reset)) {
                    Handle handle = listEditor.pendingHandle;
                    if (handle != null) {
                        handle.cancel();
                    }
                    listEditor.current = null;
                    list.remove(index);
                    // Earlier CANCEL, RESET, NoOp and MapWrapper entries are dropped. Earlier
                    // ReleaseSource entries have their target released and are dropped, and
                    // everything else stays. index shrinks with each removal so the loop stops at
                    // the entries that followed the marker.
                    while (i < index) {
                        ListSource earlier = (ListSource) list.get(i);
                        if (!ObjectEquality.areEqual(earlier, cancel) && !ObjectEquality.areEqual(earlier, reset)
                                && !(earlier instanceof NoOpSource) && !(earlier instanceof MapWrapper)) {
                            if (!(earlier instanceof ReleaseSource)) {
                                i++;
                                continue;
                            }
                            listEditor.release(((ReleaseSource) earlier).target);
                        }
                        list.remove(i);
                        index--;
                    }
                } else if (ObjectEquality.areEqual(chosen, cancel)) {
                    Handle handle = listEditor.pendingHandle;
                    if (handle != null) {
                        Session session = (Session) handle.owner;
                        // The pending queue is reset while holding the session lock.
                        synchronized (session.lock) {
                            session.toString();
                            session.pendingQueue.reset();
                        }
                    }
                    listEditor.current = null;
                    list.remove(index);
                    // Before a CANCEL, only earlier CANCEL and NoOp entries are removed.
                    while (i < index) {
                        ListSource earlier = (ListSource) list.get(i);
                        if (!ObjectEquality.areEqual(earlier, cancel) && !(earlier instanceof NoOpSource)) {
                            i++;
                            continue;
                        }
                        list.remove(i);
                        index--;
                    }
                } else if (chosen instanceof TwoSourceHolder) {
                    Object result = listEditor.processTwoSource(list, index, (TwoSourceHolder) chosen, continuation);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                } else if (chosen instanceof ReleaseSource) {
                    listEditor.processRelease(list, index, (ReleaseSource) chosen, true);
                } else if (chosen instanceof MapWrapper) {
                    listEditor.processMap(list, index, (MapWrapper) chosen);
                } else if (chosen instanceof SetSource) {
                    SetSource setSource = (SetSource) chosen;
                    Map map = listEditor.baseExtras;
                    listEditor.selectedValue = setSource.value;
                    Map extras = setSource.extras;
                    listEditor.extras = extras;
                    // Empty extras leave baseExtras as the merged map. Otherwise the set's extras
                    // go in first and baseExtras are put after them.
                    if (!extras.isEmpty()) {
                        OrderedMap merged = new OrderedMap();
                        merged.putAll(extras);
                        merged.putAll(map);
                        map = merged.build();
                    }
                    listEditor.mergedExtras = map;
                    list.remove(index);
                    // Only this SetSource stays applied: earlier SetSource entries are removed.
                    while (i < index) {
                        if ((ListSource) list.get(i) instanceof SetSource) {
                            list.remove(i);
                            index--;
                            continue;
                        }
                        i++;
                    }
                    listEditor.notifyChanged();
                } else {
                    if (chosen instanceof ClearSource) {
                        throw null;
                    }
                    if (!(chosen instanceof NoOpSource)) {
                        ErrorLog.noWhenBranch();
                        return null;
                    }
                    listEditor.processNoOp(list, index, true);
                }
                return unit;
            }
        }
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
