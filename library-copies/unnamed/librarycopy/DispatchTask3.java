package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Library code that the compiler merged into DispatchTask3 (Compose runtime composer measurer swap, foundation
 * bring-into-view, lazy item provider and pager content, a tagged permit counter). The build uses the real libraries; this copy stays out of it.
 */
public final class DispatchTask3 implements Task {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    /**
     * Builds kind 10, which swaps the given measurer and policy into the composer and restores the
     * previous ones afterwards.
     */
    public DispatchTask3(Composer composer, DelegatingMeasurer measurer, MeasurePolicy policy, Marker marker) {
        kind = 10;
        this.first = composer;
        this.second = measurer;
        this.third = policy;
    }

    public final Object invokeLibraryKinds() {
        switch (kind) {
                case 2:
                    {
                        Releasable permit = (Releasable) first;
                        KeyStore2 keyStore = (KeyStore2) second;
                        Counter ticket = (Counter) third;
                        // The permit is released before the shared count is touched.
                        permit.release();
                        AtomicInteger counter = (PackedCounter) keyStore.counter;
                        int tag = ticket.tag;
                        int current;
                        // bits 27..30 hold the holder's tag; only that holder decrements the count
                        do {
                            // Compare-and-set loop that retries under contention; with a foreign
                            // tag it writes back the same value, which is a no-op.
                            current = counter.get();
                        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        BringIntoViewNode node = (BringIntoViewNode) first;
                        Rect bounds = BringIntoViewNode.localRectOf(node, (Coordinates) second, (BoundsProvider) third);
                        Rect result;
                        if (bounds != null) {
                            LayoutDelegate container = node.container;
                            // A zero viewport size means the parents have not been placed yet.
                            if (PackedSizes.equal(container.viewportSize, 0L)) {
                                Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                            }
                            // XOR with the sign bits negates both packed coordinates of the offset
                            result = bounds.translate(container.relocationOffset(bounds, container.viewportSize, 0L) ^ 0x8000000080000000L);
                        } else {
                            result = null;
                        }
                        return result;
                    }
                case 10:
                    {
                        Composer composer = (Composer) first;
                        DelegatingMeasurer measurer = (DelegatingMeasurer) second;
                        MeasurePolicy policy = (MeasurePolicy) third;
                        ComposerState state = composer.state;
                        DelegatingMeasurer previousMeasurer = state.measurer;
                        MeasurePolicy previousPolicy;
                        int[] previousInts;
                        SlotMap previousSlots;
                        Throwable pending;
                        Throwable failure;
                        restore: {
                            boolean wasRunning;
                            try {
                                state.measurer = measurer;
                                // The composer's policy, ints and slots are saved before being
                                // replaced; ints and slots stay null while the new policy is
                                // active.
                                previousPolicy = composer.currentMeasurer;
                                previousInts = composer.ints;
                                previousSlots = composer.slots;
                                composer.ints = null;
                                composer.slots = null;
                                try {
                                    composer.currentMeasurer = policy;
                                    wasRunning = state.isRunning;
                                } catch (Throwable t) {
                                    pending = t;
                                    break restore;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                state.measurer = previousMeasurer;
                                throw t;
                            }
                            try {
                                // isRunning is cleared for the call and put back to its earlier
                                // value on every exit.
                                state.isRunning = false;
                                composer.recordError(null, null);
                                throw null;
                            } catch (Throwable t) {
                                try {
                                    state.isRunning = wasRunning;
                                    throw t;
                                } catch (Throwable t2) {
                                    pending = t2;
                                }
                            }
                        }
                        try {
                            // Policy, ints and slots are restored before the measurer, which is
                            // restored last on every path.
                            composer.currentMeasurer = previousPolicy;
                            composer.ints = previousInts;
                            composer.slots = previousSlots;
                            throw pending;
                        } catch (Throwable t) {
                            failure = t;
                        }
                        state.measurer = previousMeasurer;
                        throw failure;
                    }
                case 12:
                    {
                        LayoutDelegate delegate = (LayoutDelegate) first;
                        ResultRef result = (ResultRef) second;
                        FlagState flags = (FlagState) third;
                        RequestQueue queue = delegate.pendingRequests;
                        // complete the newest requests whose bounds are already fully visible
                        while (true) {
                            ItemVector requests = queue.requests;
                            int size = requests.size;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            size--;
                            Rect bounds = (Rect) ((PendingRequest) requests.items[size]).bounds.invoke();
                            boolean visible;
                            // A request without bounds counts as visible and is completed.
                            if (bounds == null) {
                                visible = true;
                            } else {
                                visible = LayoutDelegate.isFullyVisible(delegate, bounds, 0L, 0L, 3);
                            }
                            // Processing stops at the first newest request that is not fully
                            // visible, so older ones stay queued even if visible.
                            if (!visible) {
                                break;
                            }
                            ItemVector remaining = queue.requests;
                            ((PendingRequest) remaining.removeAt(remaining.size - 1)).continuation.complete(Unit.INSTANCE);
                        }
                        // Focus tracking ends once the focused bounds are fully visible.
                        if (delegate.trackingFocus) {
                            Rect focused = (Rect) delegate.focusedBounds.invoke();
                            if (focused != null && LayoutDelegate.isFullyVisible(delegate, focused, 0L, 0L, 3)) {
                                delegate.trackingFocus = false;
                            }
                        }
                        // The scroll delta is passed back through the shared reference.
                        result.value = delegate.scrollDelta(flags, 0L);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        MutableState content = (MutableState) first;
                        MutableState callback = (MutableState) second;
                        Task pageIndex = (Task) third;
                        // The page index comes from running the task, which must return a Number.
                        return new PageArgs((PageContent) content.getValue(), (Function) callback.getValue(), ((Number) pageIndex.run()).intValue());
                    }
                case 22:
                    {
                        StateSource source = (StateSource) first;
                        ActionHolder holder = (ActionHolder) second;
                        ContentScope scope = (ContentScope) third;
                        ItemProvider provider = (ItemProvider) source.getValue();
                        ItemKeyMap keyMap = new ItemKeyMap((ContentItems) holder.scrollPosition.nearestRange.getValue(), provider);
                        return new ItemProviderImpl(holder, provider, scope, keyMap);
                    }
        }
        return null;
    }
}
