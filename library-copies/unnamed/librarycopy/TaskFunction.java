package unnamed.librarycopy;

import unnamed.*;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * Library code that the compiler merged into TaskFunction (Compose text selection menu, drag/scroll, drawing and layout placement; Compose runtime Recomposer shutdown; CameraX bindings and config; coroutines channel completion).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class TaskFunction implements ActionHandler {

    private final int kind;
    private final Object first;
    private final Object second;

    public TaskFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invokeLibrary(Object arg) {
        switch (kind) {
                case 7:
                    Frame2 frame = (Frame2) arg;
                    // Copies the whole payload, from offset 0 to its full length.
                    FrameUtils.copy((Session2) first, (Location) second, frame, 0, frame.payload.buffer.bytes.data.length());
                    return Unit.INSTANCE;
                case 8:
                    CoroutineJob coroutineJob = (JobImpl) first;
                    Sink sink = (Sink) second;
                    UpdateEvent updateEvent = (UpdateEvent) arg;
                    // The job is cancelled before the event is forwarded, so the sink sees the
                    // event after cancellation was requested.
                    coroutineJob.cancel(null);
                    sink.accept(updateEvent);
                    return Unit.INSTANCE;
                case 9:
                    Measurer measurer = (Measurer) first;
                    Element element = (Element) second;
                    LayoutWriter writer = (LayoutWriter) arg;
                    // The two sizes are packed into one long, the first in the high 32 bits and
                    // the second in the low 32. For example, 0x0000000A00000014 gives 10 and 20.
                    long packed = ((Bits) measurer.cache.get(writer)).packed;
                    if (measurer.wrap) {
                        LayoutWriter.writeSized(writer, element, (int) (packed >> 32), (int) (packed & 4294967295L));
                    } else {
                        LayoutWriter.writeUnsized$default(writer, element, (int) (packed >> 32), (int) (packed & 4294967295L), null, 12);
                    }
                    return Unit.INSTANCE;
                case 10:
                    Span span = (Span) first;
                    Element element2 = (Element) second;
                    LayoutWriter writer2 = (LayoutWriter) arg;
                    if (span.rounded) {
                        LayoutWriter.writeRounded(writer2, element2, writer2.toPx(span.start), writer2.toPx(span.end));
                    } else {
                        LayoutWriter.writePlain(writer2, element2, writer2.toPx(span.start), writer2.toPx(span.end));
                    }
                    return Unit.INSTANCE;
                case 11:
                    MutableState mutableState = (MutableState) first;
                    ArrayList ops = (ArrayList) second;
                    LayoutWriter writer3 = (LayoutWriter) arg;
                    OpList opList = new OpList(ops, (byte) 1);
                    // inBatch is set only around the op list write.
                    writer3.inBatch = true;
                    opList.write(writer3);
                    writer3.inBatch = false;
                    mutableState.getValue();
                    return Unit.INSTANCE;
                case 12:
                    Host host = (Host) first;
                    Handle handle = (Handle) second;
                    Request request = (Request) arg;
                    request.getClass();
                    host.owner.attach(request, handle);
                    return Unit.INSTANCE;
                case 14:
                    ValueState colorState = (ValueState) first;
                    ValueState widthState = (ValueState) second;
                    GraphicsLayerHelper graphics = (GraphicsLayerHelper) arg;
                    // The stroke is 2 dp wide. Both positions subtract half of it; for example, a
                    // 2 px stroke and a 10 px target pass 9.
                    float px = graphics.toPx(2.0f);
                    long color = ((Color) colorState.getValue()).value;
                    float px2 = graphics.toPx(CloseUtil.dividerSize / 2.0f);
                    float half = px / 2.0f;
                    GraphicsLayerHelper.drawStroke(graphics, color, px2 - half, 0L, new Stroke(px, 0.0f, 0, 0, 30), 108);
                    // The second line is drawn only when the width is above 0 dp.
                    if (DpValue.compare(((DpValue) widthState.getValue()).value, 0.0f) > 0) {
                        long color2 = ((Color) colorState.getValue()).value;
                        float px3 = graphics.toPx(((DpValue) widthState.getValue()).value) - half;
                        DefaultInstanceHolder defaultInstanceHolder = DefaultInstanceHolder.INSTANCE;
                        GraphicsLayerHelper.drawStroke(graphics, color2, px3, 0L, defaultInstanceHolder, 108);
                    }
                    return Unit.INSTANCE;
                case 15:
                    ((Emitter) first).accept(arg);
                    Observer observer = (Observer) second;
                    if (observer != null) {
                        observer.onValue(arg);
                    }
                    return Unit.INSTANCE;
                case 16:
                    Throwable cause = (Throwable) arg;
                    ShutdownHolder shutdownHolder = (ShutdownHolder) first;
                    Throwable failure = (Throwable) second;
                    // Under the lock, a non-cancellation cause is attached to failure as
                    // suppressed. Then failure is stored and the state moves to ShutDown, even
                    // when both are null.
                    synchronized (shutdownHolder.lock) {
                        if (failure != null && cause != null) {
                            Throwable suppressed = cause instanceof CancellationException ? null : cause;
                            if (suppressed != null) {
                                LaunchUtils.addSuppressed(failure, suppressed);
                            }
                        }
                        shutdownHolder.failure = failure;
                        StateCell stateCell = shutdownHolder.state;
                        ExecutorState shutDown = ExecutorState.ShutDown;
                        stateCell.getClass();
                        stateCell.update(null, shutDown);
                    }
                    return Unit.INSTANCE;
                case 17:
                    SizeSpec current = (SizeSpec) arg;
                    StateOwner stateOwner = (StateOwner) first;
                    SizeSpec base = (SizeSpec) second;
                    NonNegativeDifference difference = new NonNegativeDifference(base, current);
                    stateOwner.state.setValue(difference);
                    return Unit.INSTANCE;
                case 19:
                    ScrollAdapter scrollAdapter = (ScrollAdapter) first;
                    ScrollConfig scrollConfig = (ScrollConfig) second;
                    DragEvent dragEvent = (DragEvent) arg;
                    // A reversed drag flips the sign. The position goes on the x or y axis
                    // depending on orientation.
                    float direction = dragEvent.reversed ? -1.0f : 1.0f;
                    long position = dragEvent.position;
                    scrollAdapter.dispatch(1, OffsetOps.scaleBy(direction, scrollConfig.orientation == TextStyle2.Horizontal ? OffsetOps.create(position, 0.0f, 1) : OffsetOps.create(position, 0.0f, 2)));
                    return Unit.INSTANCE;
                case 20:
                    final CoroutineScope coroutineScope = (CoroutineScope) first;
                    final PayloadReceiver receiver = (PayloadReceiver) second;
                    final Payload payload = (Payload) arg;
                    // UNDISPATCHED runs the block on the current thread until its first
                    // suspension.
                    LaunchUtils.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new CoroutineBlock(receiver, payload, null, (byte) 13), 1);
                    return Unit.INSTANCE;
                case 21:
                    SelectionState selectionState = (SelectionState) first;
                    ActionHandler actionHandler2 = (ActionHandler) second;
                    Location location = (Location) arg;
                    // The selection is updated before the handler is notified.
                    selectionState.select(location);
                    actionHandler2.invoke(location);
                    return Unit.INSTANCE;
                case 22:
                    SelectionState selectionState2 = (SelectionState) first;
                    Context context2 = (Context) second;
                    SelectionMenu selectionMenu = (SelectionMenu) arg;
                    selectionMenu.prepare();
                    MenuBuilder menuBuilder = selectionMenu.builder;
                    boolean hasSelection = selectionState2.hasSelection();
                    SelectionAction selectionAction = new SelectionAction(selectionState2, (byte) 5);
                    Resources resources = context2.getResources();
                    MenuCallback menuCallback = new MenuCallback(selectionAction, null, (byte) 0);
                    // Copy is offered only when something is selected.
                    if (hasSelection) {
                        Object copyIcon = KeyEventUtils.COPY_ICON;
                        String string = resources.getString(android.R.string.copy);
                        menuBuilder.add(new MenuItem(copyIcon, string, android.R.attr.actionModeCopyDrawable, menuCallback));
                    }
                    SelectionManager selectionManager = selectionState2.manager;
                    ArrayList selectables = selectionManager.selectablesFor(selectionState2.currentKeys());
                    // Stays true only if every selectable with non-empty text has a selection
                    // spanning its full length. The direction does not matter: 12→0 on 12
                    // characters counts. Empty text is ignored, and an empty list leaves it true,
                    // so Select all is then hidden.
                    boolean allSelected = true;
                    if (!selectables.isEmpty()) {
                        int count = selectables.size();
                        for (int index = 0; index < count; index++) {
                            Selectable selectable = (Selectable) selectables.get(index);
                            Payload payload2 = selectable.payload();
                            if (payload2.text.length() != 0) {
                                Location selection = (Location) selectionManager.lookup().get(selectable.key);
                                if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != payload2.text.length()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    SelectionAction selectionAction2 = new SelectionAction(selectionState2, (byte) 6);
                    SelectionAction selectionAction3 = new SelectionAction(selectionState2, (byte) 7);
                    Resources resources2 = context2.getResources();
                    MenuCallback menuCallback2 = new MenuCallback(selectionAction3, selectionAction2, (byte) 0);
                    if (!allSelected) {
                        Object selectAllIcon = KeyEventUtils.SELECT_ALL_ICON;
                        String string2 = resources2.getString(android.R.string.selectAll);
                        menuBuilder.add(new MenuItem(selectAllIcon, string2, android.R.attr.actionModeSelectAllDrawable, menuCallback2));
                    }
                    // prepare runs again after the items are added.
                    selectionMenu.prepare();
                    return Unit.INSTANCE;
                case 23:
                    List list2 = (List) first;
                    Registry registry = (Registry) second;
                    // A non-null throwable fails every queue and null completes them. Either way,
                    // the queues are then removed from the registry's listeners under its lock.
                    if (((Throwable) arg) != null) {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            ((EventQueue) iterator.next()).fail((Throwable) arg);
                        }
                    } else {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            ((EventQueue) iterator.next()).complete(Unit.INSTANCE);
                        }
                    }
                    synchronized (registry.lock) {
                        registry.listeners.removeAll(list2);
                    }
                    return Unit.INSTANCE;
                case 24:
                    HashMap bindings = (HashMap) first;
                    Scope scope = (Scope) second;
                    Resolvable resolvable = (Resolvable) arg;
                    resolvable.getClass();
                    ResolvedBinding resolved = null;
                    Binding binding = (Binding) bindings.get(resolvable);
                    // A missing binding goes to AssertionHelper.fail, and null is returned if that
                    // returns.
                    if (binding != null) {
                        resolved = resolvable.resolve(scope, binding.source, binding.target);
                        resolved.getClass();
                    } else {
                        AssertionHelper.fail("Required value was null.");
                    }
                    return resolved;
                case 25:
                    Request request2 = (Request) arg;
                    ConfigHolder configHolder = (ConfigHolder) first;
                    ConfigSource configSource = (ConfigSource) second;
                    request2.getClass();
                    configHolder.defaults.attach(request2, configSource);
                    return Unit.INSTANCE;
                case 26:
                    ValueState scaleState = (ValueState) first;
                    MutableState mutableState2 = (MutableState) second;
                    Vector2 vector = (Vector2) arg;
                    float floatValue = ((Number) scaleState.getValue()).floatValue();
                    // Both components are scaled. For example, (3, 4) with scale 2 gives (6, 8).
                    float x = Float.intBitsToFloat((int) (vector.packed >> 32)) * floatValue;
                    float y = Float.intBitsToFloat((int) (vector.packed & 0xffffffffL)) * floatValue;
                    // State is written only when a component changed. A NaN never compares equal,
                    // so it writes on every call.
                    if (Float.intBitsToFloat((int) (((Vector2) mutableState2.getValue()).packed >> 32)) != x
                            || Float.intBitsToFloat((int) (((Vector2) mutableState2.getValue()).packed & 0xffffffffL)) != y) {
                        long combined = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                        mutableState2.setValue(new Vector2(combined));
                    }
                    return Unit.INSTANCE;
                case 27:
                    OutlineShape shape = (OutlineShape) first;
                    Target target = (Target) second;
                    DrawCacheScope cacheScope = (DrawCacheScope) arg;
                    ShapeOutline outline = shape.createOutline(cacheScope.context.density(), cacheScope.context.getLayoutDirection(), cacheScope);
                    // The outline is built once per cache scope and reused by the draw task; the
                    // colour is read at each draw.
                    TaskFunction drawTask = new TaskFunction(outline, target, (byte) 28);
                    return cacheScope.apply(new LambdaWrapper(drawTask, (byte) 8));
                case 28:
                    ShapeOutline outline2 = (ShapeOutline) first;
                    Target target2 = (Target) second;
                    ComposeHelpers.drawPainter((GraphicsLayerHelper) arg, outline2, ((Color) target2.color.get()).value);
                    return Unit.INSTANCE;
                default:
                    // Every kind not listed above ends here.
                    MutableState mutableState3 = (MutableState) first;
                    ResourceHolder holder = (ResourceHolder) second;
                    EffectScope effectScope = (EffectScope) arg;
                    return new DisposeHandle(mutableState3, holder, (byte) 11);
        }
    }
}
