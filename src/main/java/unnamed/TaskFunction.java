package unnamed;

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

// One class for several small lambdas; kind selects the body and first/second are the captured values.
public final class TaskFunction implements Function1 {
    public final byte kind;
    public final Object first;

    public final Object second;

    /**
     * kind picks the branch in invoke; first and second are cast there to that branch's types, so
     * a mismatch only fails with ClassCastException when invoke runs.
     */
    public TaskFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every throwable, including checked ones such as a missing file in kind 6, leaves through
        // rethrow unchanged.
        try {
            switch (kind) {
                case 0:
                    ChatEngine chatEngine = (ChatEngine) first;
                    NearbyShareManager nearbyShareManager = (NearbyShareManager) second;
                    String token = (String) arg;
                    // A null token throws NullPointerException here, before any invitation is
                    // created.
                    token.getClass();
                    // Failures in creating the invitation are swallowed, so the encoded code is
                    // still built and returned.
                    try {
                        nearbyShareManager.createInvitation(token);
                    } catch (Throwable ignored) {
                    }
                    byte[] inviteMagic = InvitationCodec.INVITE_MAGIC;
                    PublicIdentity publicIdentity = chatEngine.identity.getPublicIdentity();
                    String address = chatEngine.transport.getAddress();
                    publicIdentity.getClass();
                    byte[] addressBytes = AddressCodec.encode(address);
                    String encoded = null;
                    // The address length must fit the single length byte written below; a longer
                    // address goes to AssertionHelper.fail and encoded stays null.
                    if (addressBytes.length <= 255) {
                        int i = 16;
                        // The size counts the magic, 16 token bytes, a 32-byte fingerprint, the
                        // constant byte and the length byte, plus the address. For example, a
                        // 4-byte magic and a 20-byte address give 4+16+32+1+1+20 = 74 bytes.
                        ByteWriter byteWriter = new ByteWriter(InvitationCodec.COMPACT_MAGIC.length + 16 + 32 + 1 + 1 + addressBytes.length);
                        byteWriter.writeRawBytes(InvitationCodec.COMPACT_MAGIC.length, InvitationCodec.COMPACT_MAGIC);
                        byteWriter.writeByte((byte) 1);
                        byteWriter.writeRawBytes(i, ComposeHelpers2.toBytes(token));
                        byteWriter.writeWholeArray(publicIdentity.getFingerprint());
                        // Lengths of 128 to 255 become negative as a Java byte but keep their low
                        // 8 bits; the check above keeps the length within 0..255.
                        byteWriter.writeByte((byte) addressBytes.length);
                        byteWriter.writeRawBytes(addressBytes.length, addressBytes);
                        encoded = ObjectEquality.encode(byteWriter.buffer);
                    } else {
                        AssertionHelper.fail("Dirección demasiado larga para una invitación");
                    }
                    return encoded;
                case 1:
                    ((Messenger) first).store.save((Contact) second, (String) arg);
                    return Unit.INSTANCE;
                case 2:
                    ((ChatEngine) first).copyDocumentTo(((Attachment) second).attachmentId, (OutputStream) arg);
                    return Unit.INSTANCE;
                case 3:
                    ((BluetoothMeshManager) first).mainHandler.post(new ListenerPost((Listener) second, ((Boolean) arg).booleanValue(), (byte) 3));
                    return Unit.INSTANCE;
                case 4:
                    ((BluetoothMeshManager) first).mainHandler.post(new ListenerPost((Listener) second, ((Boolean) arg).booleanValue(), (byte) 2));
                    return Unit.INSTANCE;
                case 5:
                    ((BluetoothMeshManager) first).setNodeConnected((String) second, (Boolean) arg);
                    return Unit.INSTANCE;
                case 6:
                    LinkedHashMap inMemory = (LinkedHashMap) first;
                    LinkedHashMap onDisk = (LinkedHashMap) second;
                    String name = (String) arg;
                    name.getClass();
                    // An in-memory entry wins over a file of the same name. Without one, the file
                    // is opened and a FileNotFoundException propagates.
                    byte[] bytes = (byte[]) inMemory.get(name);
                    return bytes != null ? new ByteArrayInputStream(bytes) : new FileInputStream((File) MapLookup.fileFor(name, onDisk));
                case 7:
                    Frame2 frame = (Frame2) arg;
                    // Copies the whole payload, from offset 0 to its full length.
                    FrameUtils.copy((Session2) first, (Location) second, frame, 0, frame.payload.buffer.bytes.data.length());
                    return Unit.INSTANCE;
                case 8:
                    Job coroutineJob = (Job) first;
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
                    ValueState mutableState = (MutableState) first;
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
                case 13:
                    ChatEngine chatEngine2 = (ChatEngine) first;
                    Context context = (Context) second;
                    List list = (List) arg;
                    list.getClass();
                    ChatSnapshot state = (ChatSnapshot) chatEngine2.state.getValue();
                    // With an empty list nothing is posted, but the registration check at the end
                    // still runs.
                    if (!list.isEmpty()) {
                        ContextUtils.createNotificationChannels(context);
                        NotificationManager systemService = context.getSystemService(NotificationManager.class);
                        // More than 3 notices collapse into one summary with the fixed id 4 and a
                        // plural count. Three or fewer get one notification each.
                        if (list.size() > 3) {
                            NotificationBuilder notificationBuilder = new NotificationBuilder(context, "privchat_recordatorios");
                            ((Notification) notificationBuilder.notification).icon = android.R.drawable.ic_dialog_info;
                            notificationBuilder.title = NotificationBuilder.styled(context.getString(2131690524));
                            notificationBuilder.content = NotificationBuilder.styled(context.getResources().getQuantityString(2131558411, list.size(), Integer.valueOf(list.size())));
                            notificationBuilder.contentIntent = ContextUtils.mainActivityPendingIntent(context);
                            notificationBuilder.setFlag(16, true);
                            notificationBuilder.category = "reminder";
                            Notification build = notificationBuilder.build();
                            build.getClass();
                            systemService.notify("recordatorio", 4, build);
                        } else {
                            // Notices are posted in the comparator's order, not the list's.
                            for (ExpiredNotice notice : (List<ExpiredNotice>) SortHelpers.sortedBy(list, new FileOrderComparator((byte) 20))) {
                                String chatId = notice.chatId;
                                String text = notice.text;
                                boolean fromAgenda = notice.fromAgenda;
                                // Takes the first contact whose id equals chatId. If no contact
                                // matches, the sender name falls back to the group name, and it
                                // may still be null.
                                Iterator it = state.contacts.iterator();
                                Object match;
                                while (true) {
                                    if (it.hasNext()) {
                                        match = it.next();
                                        if (!Intrinsics.areEqual(((Contact) match).id, chatId)) {
                                        } else {
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                Contact contact = (Contact) match;
                                String senderName = contact != null ? contact.displayName : null;
                                if (senderName == null) {
                                    GroupUi findGroup = state.findGroup(chatId);
                                    senderName = findGroup != null ? findGroup.name : null;
                                }
                                // Content rules: enabled, locked and not from the agenda gives
                                // "sender: text". Enabled otherwise keeps the text. Not enabled,
                                // locked and not from the agenda gives only the sender name. Not
                                // enabled otherwise leaves no content.
                                if (FileDeleter.isEnabled(context) && FileDeleter.isLocked(context) && !fromAgenda) {
                                    if (senderName == null) {
                                        senderName = context.getString(2131690526);
                                        senderName.getClass();
                                    }
                                    text = Strings.join(senderName, ": ", text);
                                } else if (!FileDeleter.isEnabled(context)) {
                                    if (FileDeleter.isLocked(context) && !fromAgenda) {
                                        if (senderName == null) {
                                            text = context.getString(2131690526);
                                            text.getClass();
                                        } else {
                                            text = senderName;
                                        }
                                    } else {
                                        text = null;
                                    }
                                }
                                NotificationBuilder notificationBuilder2 = new NotificationBuilder(context, "privchat_recordatorios");
                                ((Notification) notificationBuilder2.notification).icon = android.R.drawable.ic_dialog_info;
                                notificationBuilder2.title = NotificationBuilder.styled(context.getString(2131690524));
                                notificationBuilder2.contentIntent = ContextUtils.mainActivityPendingIntent(context);
                                notificationBuilder2.setFlag(16, true);
                                notificationBuilder2.category = "reminder";
                                if (text != null) {
                                    notificationBuilder2.content = NotificationBuilder.styled(text);
                                }
                                // Only agenda notices get the done action. Every notice gets the
                                // two postpone actions, passing 10 and 60.
                                if (fromAgenda) {
                                    String string = context.getString(2131689605);
                                    PendingIntent intent = ContextUtils.alarmPendingIntent(context, notice, "es.cynovex.privchat.AVISO_HECHO", 0);
                                    ((ArrayList) notificationBuilder2.actions).add(new NotificationAction(string, intent));
                                }
                                String string = context.getString(2131689606);
                                PendingIntent intent = ContextUtils.alarmPendingIntent(context, notice, "es.cynovex.privchat.AVISO_POSPONER", 10);
                                ((ArrayList) notificationBuilder2.actions).add(new NotificationAction(string, intent));
                                String string1 = context.getString(2131689607);
                                PendingIntent intent1 = ContextUtils.alarmPendingIntent(context, notice, "es.cynovex.privchat.AVISO_POSPONER", 60);
                                ((ArrayList) notificationBuilder2.actions).add(new NotificationAction(string1, intent1));
                                Notification build2 = notificationBuilder2.build();
                                build2.getClass();
                                // Notices share the tag and are keyed by the msgId hash, so
                                // reposting a message replaces its notification. Ids with equal
                                // hashes share a slot, including a hash of 4 with the summary.
                                systemService.notify("recordatorio", notice.msgId.hashCode(), build2);
                            }
                        }
                    }
                    // Runs whether or not any notification was posted.
                    if (CardComposables.enabled && !CardComposables.reviewed) {
                        AppServices.DEFAULT.register(context);
                    }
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
                        MutableStateFlow stateCell = shutdownHolder.state;
                        ExecutorState shutDown = ExecutorState.ShutDown;
                        stateCell.getClass();
                        stateCell.setValue(shutDown);
                    }
                    return Unit.INSTANCE;
                case 17:
                    SizeSpec current = (SizeSpec) arg;
                    StateOwner stateOwner = (StateOwner) first;
                    SizeSpec base = (SizeSpec) second;
                    NonNegativeDifference difference = new NonNegativeDifference(base, current);
                    stateOwner.state.setValue(difference);
                    return Unit.INSTANCE;
                case 18:
                    View view = (HostView) first;
                    Function1 actionHandler = (Function1) second;
                    String message = (String) arg;
                    message.getClass();
                    // The message is delivered on the view's thread through post, not on the
                    // caller's.
                    view.post(new DispatchTask(actionHandler, message, (byte) 22));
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
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineBlock(receiver, payload, null, (byte) 13));
                    return Unit.INSTANCE;
                case 21:
                    SelectionState selectionState = (SelectionState) first;
                    Function1 actionHandler2 = (Function1) second;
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
                    DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                    return new DisposeHandle(mutableState3, holder, (byte) 11);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as the three-argument constructor; the first argument is ignored.
     */
    public TaskFunction(Object ignored, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows checked exceptions (such as from FileInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fixes kind 0, the invitation-code builder.
     */
    public static TaskFunction ofFirstSecond(ChatEngine chatEngine, NearbyShareManager nearbyShareManager) {
        return new TaskFunction(chatEngine, nearbyShareManager, (byte) 0);
    }

    /**
     * Fixes kind 1, saving the text for the contact.
     */
    public static TaskFunction ofMessengerContact(Messenger messenger, Contact contact) {
        return new TaskFunction(messenger, contact, (byte) 1);
    }

    // invoke under the names its callers use (a list of notices, a decoded text).
    public final Object deliver(Object value) {
        return invoke(value);
    }

    public final Object accept(Object value) {
        return invoke(value);
    }
}
