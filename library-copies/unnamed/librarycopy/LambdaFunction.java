package unnamed.librarycopy;

import unnamed.*;

import android.view.InputDevice;
import android.view.KeyEvent;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Library code that the compiler merged into LambdaFunction (Compose foundation LazyDsl items()/itemsIndexed() key lambdas that no app code here creates, text-field back-key and D-pad handlers, snapshot observer creation, listener removal, event-queue reset, stream stop and future cancel on error).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class LambdaFunction implements Function1 {
    public final byte $id;
    public final Object target;
    public final Object source;

    public LambdaFunction(int id, Object target, Object source) {
        this.$id = (byte) id;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        return invokeLibrary(arg);
    }

    public final Object invokeLibrary(Object arg) {
        // Starts true, so a branch only has to clear it when the event is not consumed.
        boolean handled = true;
        switch (this.$id) {
            case 1: {
                int index = ((Number) arg).intValue();
                return ((ItemContent) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 3: {
                int index = ((Number) arg).intValue();
                return ((IndexedItemContent) this.target).invoke(index, ((List) this.source).get(index));
            }
            case 4: {
                int index = ((Number) arg).intValue();
                return ((ItemContent) this.target).invoke(((ItemList) this.source).get(index));
            }
            case 5: {
                int index = ((Number) arg).intValue();
                return ((ItemContent) this.target).invoke(((ItemList) this.source).get(index));
            }
            case 7: {
                int index = ((Number) arg).intValue();
                return ((ItemContent) this.target).invoke(((ItemList) this.source).get(index));
            }
            case 8: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 9: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 10: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 11: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 12: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 13: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 14: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 15: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 16: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((List) this.source).get(index));
            }
            case 17: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
                // Back key (code 4) with event type 1 while in selection mode
                if (((TextFieldState2) this.target).getSelectionMode() == SelectionMode.Selection && keyEvent.getKeyCode() == 4 && KeyEventUtils.getType(keyEvent) == 1) {
                    ((TextFieldSelectionController) this.source).deselect(null);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18: {
                int index = ((Number) arg).intValue();
                return ((IndexedItemCallback) this.target).invoke(index, ((List) this.source).get(index));
            }
            case 19: {
                SnapshotId snapshotId = (SnapshotId) arg;
                long id;
                // The counter is read and bumped under the lock, so concurrent calls get distinct
                // ids, starting from its current value.
                synchronized (SnapshotUtils.lock) {
                    id = SnapshotUtils.nextId++;
                }
                return new SnapshotObserver(id, snapshotId, (Function) this.target, (Function) this.source);
            }
            case 20: {
                int index = ((Number) arg).intValue();
                return ((ItemCallback) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 21: {
                int index = ((Number) arg).intValue();
                return ((IndexedItemCallback) this.target).invoke(index, ((List) this.source).get(index));
            }
            case 22: {
                int index = ((Number) arg).intValue();
                return ((ItemAction) this.target).invoke(((ArrayList) this.source).get(index));
            }
            case 23: {
                int index = ((Number) arg).intValue();
                return ((ItemAction) this.target).invoke(((List) this.source).get(index));
            }
            case 24: {
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                Object lock = listenerHolder.lock;
                Listener listener = (Listener) this.source;
                // Synchronized on the holder's own lock object; removing a listener that is absent
                // leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList) listenerHolder.listeners).remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                EventQueue eventQueue = (EventQueue) this.target;
                EventQueueOwner eventQueueOwner = (EventQueueOwner) this.source;
                // Cleared only if this queue is still the active one, so a newer queue that
                // replaced it stays.
                if (eventQueue == eventQueueOwner.activeQueue) {
                    eventQueueOwner.activeQueue = null;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
                FocusOwnerHolder focusOwnerHolder = (FocusOwnerHolder) this.target;
                InputDevice device = keyEvent.getDevice();
                // D-pad source (513), excluding keyboard-sourced events (257)
                if (device != null && device.supportsSource(513) && ((!device.isVirtual()
                        || keyEvent.getSource() == 33554433) && (KeyEventUtils.getType(keyEvent) == 2 && keyEvent.getSource() != 257))) {
                    // Directional keys report moveFocus's own result.
                    if (KeyMatcher.matches(19, keyEvent)) {
                        handled = ((FocusOwner) focusOwnerHolder).moveFocus(5, true);
                    } else if (KeyMatcher.matches(20, keyEvent)) {
                        handled = ((FocusOwner) focusOwnerHolder).moveFocus(6, true);
                    } else if (KeyMatcher.matches(21, keyEvent)) {
                        handled = ((FocusOwner) focusOwnerHolder).moveFocus(3, true);
                    } else if (KeyMatcher.matches(22, keyEvent)) {
                        handled = ((FocusOwner) focusOwnerHolder).moveFocus(4, true);
                    } else if (KeyMatcher.matches(23, keyEvent)) {
                        // This branch reports handled even when there is no handle to act on.
                        ScrollHandle scrollHandle = ((TextFieldState2) this.source).handle;
                        if (scrollHandle != null) {
                            ((ScrollAction) scrollHandle).perform();
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // Every id not listed above lands here and treats arg as a Throwable.
                Throwable th = (Throwable) arg;
                // stop runs only for ErrorWithCode, while cancel runs for every throwable.
                if (th instanceof ErrorWithCode) {
                    ((StreamController) this.target).stop(((ErrorWithCode) th).code);
                }
                ((FutureHolder) this.source).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }
}
