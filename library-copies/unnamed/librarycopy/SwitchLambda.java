package unnamed.librarycopy;

import unnamed.*;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Library code that the compiler merged into SwitchLambda (Compose foundation IME session start, animation frame clock, flow-layout measuring, text layout callback, drag decay; CameraX encoder retry). The build uses the real libraries; this copy stays out of it.
 */
public final class SwitchLambda implements ActionHandler {
    private final byte tag;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    /**
     * This is for tag 9. The first parameter fills third.
     */
    public SwitchLambda(
            MutableState third,
            AnimationState first,
            FloatHolder second,
            CoroutineScope fourth
    ) {
        this.tag = 9;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * This is for tag 10. The column fills fourth, and the int argument is not stored.
     */
    public SwitchLambda(
            ArrayList first,
            Counter second,
            List third,
            int extra,
            ColumnSpec column
    ) {
        this.tag = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = column;
    }

    public final Object invoke(Object obj) {
        byte tag = this.tag;
        switch (tag) {
            case 6: {
                TextFieldState2 state2 = (TextFieldState2) this.first;
                InputServiceHolder holder = (InputServiceHolder) this.second;
                TextFieldValue value = (TextFieldValue) this.third;
                ImeOptions imeOptions = (ImeOptions) this.fourth;
                TextFieldEvent event = (TextFieldEvent) obj;
                // Input starts only when the state is ready. Otherwise no session is made, but a
                // result holder is still returned.
                if (state2.isReady()) {
                    TaggedHolder2 handle = state2.handle;
                    ImeActionCallback editTarget = state2.onEditCommand;
                    ImeActionCallback imeActionTarget = state2.onImeAction;
                    ValueBox box = new ValueBox();
                    // The edit callback gets an empty box because the session handle exists only
                    // after startInput returns. The box is filled just below.
                    EditCommandCallback callback = new EditCommandCallback(handle, editTarget, box, (byte) 25);
                    TextInputService service = holder.service;
                    service.startInput(value, imeOptions, callback, imeActionTarget);
                    SessionHandle sessionHandle = new SessionHandle(holder, service);
                    holder.sessionRef.set(sessionHandle);
                    box.value = sessionHandle;
                    state2.session = sessionHandle;
                }
                return new ResultHolder((byte) 1);
            }
            case 9: {
                MutableValue timeOverride = (MutableValue) this.third;
                AnimationState animation = (AnimationState) this.first;
                FloatHolder scale = (FloatHolder) this.second;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                long frameTime = ((Long) obj).longValue();
                FlagState value = (FlagState) timeOverride.getValue();
                // An override time, when present, replaces the frame time for computing progress.
                long now = value != null ? ((Number) value.getValue()).longValue() : frameTime;
                long startTime = animation.startTime;
                NodeList subscribers = animation.subscribers;
                // Long.MIN_VALUE means the animation has not started. It restarts when unstarted
                // or when the scale from the scope's context changes, and every subscriber is
                // marked to rebase its offset.
                if (startTime != Long.MIN_VALUE && scale.value == TypeIndex.of(scope.getContext())) {
                } else {
                    animation.startTime = frameTime;
                    Object[] items = subscribers.items;
                    int count = subscribers.size;
                    for (int i1 = 0; i1 < count; ++i1) {
                        ((AnimationSubscriber) items[i1]).needsReset = true;
                    }
                    scale.value = TypeIndex.of(scope.getContext());
                }
                float progress = scale.value;
                // A scale of 0 snaps every subscriber to its initial value and leaves running
                // unchanged.
                if (progress == 0.0f) {
                    Object[] items = subscribers.items;
                    int count = subscribers.size;
                    for (int i1 = 0; i1 < count; ++i1) {
                        AnimationSubscriber subscriber = (AnimationSubscriber)
                                items[i1];
                        Object initial = subscriber.spec.initialValue;
                        subscriber.state.setValue(initial);
                        subscriber.needsReset = true;
                    }
                } else {
                    // Elapsed time is divided by the scale: 1000 since start with scale 2 gives
                    // 500.
                    long elapsed = (long) ((now - animation.startTime) / progress);
                    Object[] items = subscribers.items;
                    int count = subscribers.size;
                    boolean allDone = true;
                    for (int i1 = 0; i1 < count; ++i1) {
                        AnimationSubscriber subscriber = (AnimationSubscriber)
                                items[i1];
                        boolean finished = subscriber.finished;
                        if (!finished) {
                            subscriber.holder.flagState.setValue(Boolean.FALSE);
                            // A reset subscriber takes the current elapsed time as its zero, so
                            // its own spec starts from offset 0.
                            if (subscriber.needsReset) {
                                subscriber.needsReset = false;
                                subscriber.offsetTime = elapsed;
                            }
                            long offset = elapsed - subscriber.offsetTime;
                            Object nextValue = subscriber.spec.valueAt(offset);
                            subscriber.state.setValue(nextValue);
                            finished = subscriber.spec.isFinished(offset);
                            subscriber.finished = finished;
                        }
                        if (!finished) {
                            allDone = false;
                        }
                    }
                    // Running stays true while any subscriber is unfinished.
                    animation.running.setValue(!allDone);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                List sizes = (List) this.first;
                Counter counter = (Counter) this.second;
                List all = (List) this.third;
                ColumnSpec column = (ColumnSpec) this.fourth;
                ModelHolder model = (ModelHolder) obj;
                CellMeasures cells = model.measures;
                // A missing measures object counts as zero cells, giving a total of 0.
                int cellCount = cells != null ? cells.size() : 0;
                int total = 0;
                for (int i = 0; i < cellCount; ++i) {
                    TextStyle2 orientation = column.orientation;
                    TextStyle2 vertical = TextStyle2.Vertical;
                    CellMeasures measures = model.measures;
                    // Packed size: low 32 bits for vertical, high 32 bits otherwise.
                    total += (int) (orientation == vertical ? (measures != null ? measures.packedSize(i) : 0L) & 0xFFFFFFFFL : (measures != null ? measures.packedSize(i) : 0L) >> 32);
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter advances by one per call and stops at the size of the full list.
                if (counter.count != all.size()) {
                    counter.count++;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Callback callback = (Callback) this.first;
                ItemSource source = (ItemSource) this.second;
                TextMeasurer measurer = (TextMeasurer) this.third;
                PolicyHolder policy = (PolicyHolder) this.fourth;
                TextFieldEvent event = (TextFieldEvent) obj;
                // The renderer must be set before entries are queued; LayoutEntryQueue ignores
                // positions while it is null.
                callback.renderer = new LayoutRenderer(source, measurer, policy);
                return new CallbackWrapper(callback, (byte) 9);
            }
            case 14: {
                FloatHolder value = (FloatHolder) this.first;
                Decayer decayer = (Decayer) this.second;
                DecaySpec decaySpec = (DecaySpec) this.third;
                ValueConsumer consumer = (ValueConsumer) this.fourth;
                DragEvent event = (DragEvent) obj;
                Unit result = Unit.INSTANCE;
                // The delta is the event's current offset minus the offset already applied.
                float delta = ((Number) event.offsetState.getValue()).floatValue() - value.value;
                if (Checks.isNegligible(delta)) {
                } else {
                    // When calculateDelta leaves a negligible remainder of the delta, the event is
                    // cancelled without applying the delta.
                    if (Checks.isNegligible(delta - decayer.calculateDelta(decaySpec, delta))) {
                        event.cancel();
                        return result;
                    }
                    value.value += delta;
                }
                // The consumer sees the value after any update and may cancel the event.
                if (((Boolean) consumer.accept(value.value)).booleanValue()) {
                    event.cancel();
                }
                return result;
            }
            default: {
                ChannelHolder holder = (ChannelHolder) this.first;
                ResultSource source = (ResultSource) this.second;
                ChannelState channelState = (ChannelState) this.third;
                RetryState retry = (RetryState) this.fourth;
                Throwable error = (Throwable) obj;
                // Server error code 3 launches a retry instead of completing the queue. Otherwise
                // a cancellation cancels the queue, other errors fail it, and no error closes it
                // with the result.
                if (error instanceof ServerError && ((ServerError) error).code == 3) {
                    CoroutineLauncher.launch(holder.inner.scope, null, null, new RetryTask(holder, retry, channelState, null), 3);
                } else {
                    EventQueue queue = channelState.queue;
                    source.getClass();
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            queue.cancel((CancellationException) error);
                        } else {
                            queue.fail(error);
                        }
                    } else {
                        queue.close(source.getResult());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
