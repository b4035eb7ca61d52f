package unnamed.librarycopy;

import unnamed.*;

import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Job;

/**
 * Library code that the compiler merged into SwitchingLambda (CameraX camera-pipe: device-manager close request, processing-queue overflow, capture-frame metadata filter, CameraGraph creation; Compose runtime: Recomposer effect-job shutdown, snapshot observer record; Compose foundation/ui: edit commands, text layout result, scroll, offset mapping, pointer consume, drawable draw, context-menu traverse, link styles; other small library callbacks).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class SwitchingLambda implements Function1 {

    private final byte kind;

    private final Object target;

    /**
     * Always kind 19: the wrapped handler is later invoked with a context menu node's data.
     */
    public SwitchingLambda(SwitchingLambda switchingLambda, ConstructorMarker marker) {
        this.kind = (byte) 19;
        this.target = switchingLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Object obj2 = this.target;
                ActionDispatcher dispatcher = (ActionDispatcher) obj2;
                Action action = (Action) obj;
                action.getClass();
                ((EventSink) ((ChannelHolder) dispatcher.channels).sink).send(new ActionEvent(action));
                return Unit.INSTANCE;
            case 1:
                ((ArrayQueue) ((ChannelHolder) this.target).queue).addLast(obj);
                return Unit.INSTANCE;
            case 4:
                ((ValueReceiver) this.target).receive(obj);
                return Unit.INSTANCE;
            case 5:
                Object obj3 = this.target;
                Throwable th = (Throwable) obj;
                CompositionRunner runner = (CompositionRunner) obj3;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                // The state change and job handling run under stateLock; the state is set
                // whatever it held before.
                synchronized (runner.stateLock) {
                    WorkJob job = runner.runnerJob;
                    if (job != null) {
                        StateValue runningState = runner.state;
                        RunnerState shuttingDown = RunnerState.ShuttingDown;
                        runningState.getClass();
                        runningState.setValue(shuttingDown);
                        job.cancel(cancellationException);
                        runner.pendingWork = null;
                        job.onCompletion(new TaskFunction(runner, th, (byte) 16));
                    } else {
                        runner.closeCause = cancellationException;
                        StateValue stoppedState = runner.state;
                        RunnerState shutDown = RunnerState.ShutDown;
                        stoppedState.getClass();
                        stoppedState.setValue(shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ((CommandProcessor) this.target).apply((EditCommand) obj);
                return Unit.INSTANCE;
            case 7:
                Object obj4 = this.target;
                CaptureFrame frame = (CaptureFrame) obj;
                frame.getClass();
                // True only if, for every key, the frame's metadata value is in that key's allowed
                // list. An empty map gives true.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj4).entrySet()) {
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    if (!CollectionUtils.contains(list, frame.metadata.get(key))) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 8:
                ((LayoutHolder) this.target).current = (LayoutResult) obj;
                return Unit.INSTANCE;
            case 9:
                ItemFilter filter = ((FilterHolder) this.target).filter;
                // With no filter set, every item passes.
                return filter != null ? Boolean.valueOf(filter.test(obj)) : Boolean.TRUE;
            case 10:
                Object obj5 = this.target;
                float floatValue = ((Float) obj).floatValue();
                ScrollPosition position = (ScrollPosition) obj5;
                // remainder carries the fraction lost to integer rounding. Value 10, delta 2.7 and
                // remainder 0 give 12.7; 3 is applied, so value becomes 13 and remainder -0.3.
                float requested = position.value.getIntValue() + floatValue + position.remainder;
                float clampFloat = Checks.clampFloat(requested, 0.0f, position.maxValue.getIntValue());
                boolean withinBounds = requested == clampFloat;
                float applied = clampFloat - position.value.getIntValue();
                int round = Math.round(applied);
                position.value.setIntValue(position.value.getIntValue() + round);
                position.remainder = applied - round;
                // When the request was clamped, only the amount actually applied is returned, so
                // the caller sees the leftover.
                if (!withinBounds) {
                    floatValue = applied;
                }
                return Float.valueOf(floatValue);
            case 11:
                Object obj6 = this.target;
                long packed = ((Offset) obj).packedValue;
                OffsetMapper mapper = (OffsetMapper) obj6;
                return new Offset(mapper.mapOffset(mapper.source, packed, mapper.target));
            case 12:
                Object obj7 = this.target;
                PointerChange change = (PointerChange) obj;
                if (((PointerFilter) obj7).accepts(change.type)) {
                    change.consume();
                }
                return Unit.INSTANCE;
            case 13:
                Object obj8 = this.target;
                DismissAction dismissAction = (DismissAction) obj8;
                obj.getClass();
                return dismissAction.perform();
            case 14:
                Object obj9 = this.target;
                KeyInput keyInput = (KeyInput) obj;
                return ByteArrayUtils.matches(keyInput.code, (KeyPattern) obj9);
            case 15:
                Object obj10 = this.target;
                Object obj11 = obj;
                // A StatefulValue is set to state 4 before the callback receives it.
                if (obj11 instanceof StatefulValue) {
                    ((StatefulValue) obj11).setState(4);
                }
                ((ValueCallback) obj10).onValue(obj11);
                return Unit.INSTANCE;
            case 16:
                ObserverHolder holder = (ObserverHolder) this.target;
                synchronized (holder.lock) {
                    ObserverScope observerScope = holder.current;
                    Object scopeKey = observerScope.currentScope;
                    scopeKey.getClass();
                    int token = observerScope.currentToken;
                    IntMap intMap = observerScope.currentMap;
                    // The per-scope map is created on first use and registered under scopeKey, so
                    // later records for that scope reuse it.
                    if (intMap == null) {
                        intMap = new IntMap();
                        observerScope.currentMap = intMap;
                        observerScope.scopeMaps.put(scopeKey, intMap);
                    }
                    observerScope.record(obj, token, scopeKey, intMap);
                }
                return Unit.INSTANCE;
            case 17:
                Drawable drawable = (Drawable) this.target;
                PaintScope paintScope = (PaintScope) obj;
                PaintCanvas canvas = paintScope.context().canvas();
                // size() packs width in the high 32 bits and height in the low 32. Both are
                // truncated to ints for the bounds.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (paintScope.size() >> 32)),
                        (int) Float.intBitsToFloat((int) (paintScope.size() & 4294967295L)));
                drawable.draw(CanvasBridge.nativeCanvas(canvas));
                return Unit.INSTANCE;
            case 18:
                ActionTarget actionTarget = (ActionTarget) this.target;
                ((ActionHandler) obj).invoke(actionTarget);
                return Unit.INSTANCE;
            case 19:
                SwitchingLambda switchingLambda = (SwitchingLambda) this.target;
                ValueProvider valueProvider = (ValueProvider) obj;
                Boolean bool = null;
                if (valueProvider instanceof ContextMenuNode) {
                    switchingLambda.invoke(((ContextMenuNode) valueProvider).data);
                    bool = Boolean.TRUE;
                } else {
                    // Any provider other than a ContextMenuNode is reported through fail.
                    CoroutineErrors.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return bool;
            case 20:
                Object obj12 = this.target;
                float floatValue2 = ((Float) obj).floatValue();
                ScrollRange range = (ScrollRange) obj12;
                float moved = range.offset.getFloatValue() + floatValue2;
                // Keeps offset within 0..limit. Offset 90, limit 100 and delta 20 consume only 10;
                // a move below 0 consumes just -offset.
                float consumed = moved > range.limit.getFloatValue() ? range.limit.getFloatValue() - range.offset.getFloatValue() : moved < 0.0f ? -range.offset.getFloatValue() : floatValue2;
                range.offset.setFloatValue(range.offset.getFloatValue() + consumed);
                return Float.valueOf(consumed);
            case 21:
                Object obj13 = this.target;
                ItemRange itemRange = (ItemRange) obj;
                RangeItem rangeItem = (RangeItem) itemRange.item;
                // Only links without styles get the shared styles. Links that already have styles
                // are returned unchanged.
                if ((rangeItem instanceof UrlLink) && ((UrlLink) rangeItem).styles == null) {
                    UrlLink urlLink = (UrlLink) rangeItem;
                    return ItemRange.copy(itemRange, new UrlLink(urlLink.text, (LinkStyles) obj13, urlLink.listener), 0, 14);
                }
                if ((rangeItem instanceof ClickLink) && ((ClickLink) rangeItem).styles == null) {
                    ClickLink clickLink = (ClickLink) rangeItem;
                    return ItemRange.copy(itemRange, new ClickLink(clickLink.text, (LinkStyles) obj13, clickLink.listener), 0, 14);
                }
                return itemRange;
            case 22:
                ((JobHolder) this.target).activeJob = null;
                return Unit.INSTANCE;
            default:
                GraphFactory factory = (GraphFactory) this.target;
                GraphConfig config = (GraphConfig) obj;
                config.getClass();
                GraphRuntime runtime = factory.runtime;
                GraphHandle handle;
                synchronized (runtime.lock) {
                    // Creating a graph after the runtime is closed is rejected. Each graph gets a
                    // fresh counter value in its id.
                    if (runtime.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    IdSequence sequence = GraphId.SEQUENCE;
                    sequence.getClass();
                    handle = runtime.createGraph(config, new GraphId("CameraGraph-" + IdSequence.COUNTER.incrementAndGet(sequence)));
                }
                return handle;
        }
    }
}
