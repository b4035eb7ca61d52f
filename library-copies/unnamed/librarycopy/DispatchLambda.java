package unnamed.librarycopy;

import unnamed.*;

import android.view.View;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Library code that the compiler merged into DispatchLambda (Compose foundation text: link styles and the link clip path; Compose ui layout placement; Compose animation Transition effects and other disposable effects, frame delta, job completion, view attach; WorkManager DAO inserts and workspec state/output updates).
 * The build uses the real libraries; this copy stays out of it.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Kind 0: arg is the item range and state the StyledLinkState.
     */
    public DispatchLambda(ItemListHolder sharedState, ItemRange startBoundary, StyledLinkState cachedMeshIndex) {
        this.kind = 0;
        this.arg = startBoundary;
        this.state = cachedMeshIndex;
    }

    /**
     * Kind 1: state is the holder and arg the range to clip to.
     */
    public DispatchLambda(ItemListHolder sharedState, ItemRange startBoundary) {
        this.kind = 1;
        this.state = sharedState;
        this.arg = startBoundary;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.kind;
            float f = 0.0f;
            StyleSpan flag4Style = null;
            PathShape shape = null;
            Object result = null;
            switch (b) {
                // The style is layered as base, then the styles for flag bits 1, 2 and 4. Each is
                // applied with mergeWith onto what has accumulated, and only when that accumulated
                // style is non-null.
                case 0: {
                    ItemRange itemRange = (ItemRange) this.arg;
                    ImageLoadCallback imageLoadCallback = ((StyledLinkState) this.state).interaction;
                    RegistrationScope scope = (RegistrationScope) obj;
                    StyledLink link = (StyledLink) itemRange.item;
                    LinkStyles styles = link.getStyles();
                    StyleSpan baseStyle;
                    if (styles != null) {
                        baseStyle = styles.baseStyle;
                    } else {
                        baseStyle = null;
                    }
                    StyleSpan flag1Style;
                    LinkStyles styles1;
                    // getStateFlags is read anew for each bit, not once.
                    if ((1 & imageLoadCallback.getStateFlags()) != 0 && (styles1 = link.getStyles()) != null) {
                        flag1Style = styles1.flag1Style;
                    } else {
                        flag1Style = null;
                    }
                    if (baseStyle != null) {
                        flag1Style = baseStyle.mergeWith(flag1Style);
                    }
                    StyleSpan flag2Style;
                    LinkStyles styles2;
                    if ((imageLoadCallback.getStateFlags() & 2) != 0 && (styles2 = link.getStyles()) != null) {
                        flag2Style = styles2.flag2Style;
                    } else {
                        flag2Style = null;
                    }
                    if (flag1Style != null) {
                        flag2Style = flag1Style.mergeWith(flag2Style);
                    }
                    if ((imageLoadCallback.getStateFlags() & 4) != 0) {
                        LinkStyles styles3 = link.getStyles();
                        if (styles3 != null) {
                            flag4Style = styles3.flag4Style;
                            result = flag4Style;
                        }
                    }
                    // With nothing accumulated, the flag-4 style alone is used. It is null when
                    // bit 4 is clear or the link has no styles.
                    Object mergedStyle = flag2Style != null ? flag2Style.mergeWith(flag4Style) : result;
                    ValueRef ref = new ValueRef();
                    // The registration handle is kept on scope.
                    scope.handle = scope.registry.register(new TriArgLambda(ref, itemRange, mergedStyle, (byte) 24));
                    return Unit.a;
                }
                case 1: {
                    ItemListHolder itemListHolder = (ItemListHolder) this.state;
                    ItemRange itemRange2 = (ItemRange) this.arg;
                    LayerScope layerScope = (LayerScope) obj;
                    StyledText itemSource = itemListHolder.itemSource;
                    MutableState2 mutableState2 = itemListHolder.sharedState;
                    TextLayoutInput textLayoutInput = (TextLayoutInput) mutableState2.getValue();
                    StyledText layoutText;
                    LayoutRequest request;
                    if (textLayoutInput != null && (request = textLayoutInput.request) != null) {
                        layoutText = request.text;
                    } else {
                        layoutText = null;
                    }
                    AndroidPath path;
                    // A clip is built only when the laid-out text is the same text as itemSource.
                    // A missing or different layout leaves layerScope untouched.
                    if (ObjectEquality.areEqual(itemSource, layoutText)) {
                        TextLayoutInput textLayoutInput2 = (TextLayoutInput) mutableState2.getValue();
                        if (textLayoutInput2 != null) {
                            ParagraphLayout paragraphLayout = textLayoutInput2.paragraphs;
                            ItemRange itemRange3 = ItemListHolder.clampToRange(itemRange2, textLayoutInput2);
                            if (itemRange3 != null) {
                                int end = itemRange3.end;
                                int start = itemRange3.start;
                                path = textLayoutInput2.getPathForRange(start, end);
                                BoundingBox startBox = textLayoutInput2.getBoundingBox(start);
                                // The bounding box of the last character, at index end - 1.
                                int last = end - 1;
                                BoundingBox lastBox = textLayoutInput2.getBoundingBox(last);
                                // Left is the smaller of the first and last boxes' left edges only
                                // when both lie on one line. A range spanning lines keeps 0.
                                float left = paragraphLayout.lineOf(start) == paragraphLayout.lineOf(last) ? Math.min(lastBox.left, startBox.left) : f;
                                float top = startBox.top;
                                // For example, left 12.0 and top 40.0 give a shift of (-12.0,
                                // -40.0), which moves that point to the origin.
                                long leftBits = Float.floatToRawIntBits(left);
                                // Desplaza el trazo por el desplazamiento (left, top) empaquetado y negado
                                path.translate((Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L);
                            } else {
                                path = null;
                            }
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                    if (path != null) {
                        shape = new PathShape(path);
                        result = shape;
                    }
                    // result is set only together with shape, so setShape never receives null
                    // here.
                    if (result != null) {
                        layerScope.setShape(shape);
                        layerScope.setClip(true);
                    }
                    return Unit.a;
                }
                case 2: {
                    List list = (List) this.arg;
                    List list2 = (List) this.state;
                    LayoutWriter layoutWriter = (LayoutWriter) obj;
                    // Either list may be null and is then skipped. Entries are placed in order,
                    // arg's before state's.
                    if (list != null) {
                        int size = list.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            Pair pair = (Pair) list.get(i4);
                            LayoutWriter.place(layoutWriter, (Element) pair.a, ((Bits) pair.b).packed);
                        }
                    }
                    if (list2 != null) {
                        int size2 = list2.size();
                        for (int i5 = 0; i5 < size2; i5++) {
                            Pair pair2 = (Pair) list2.get(i5);
                            Element element = (Element) pair2.a;
                            Function0 task = (Function0) pair2.getSecond();
                            // Entries in state carry a Function0 that gives the position at placement
                            // time. A null Function0 places at packed 0.
                            LayoutWriter.place(layoutWriter, element, task != null ? ((Bits) task.get()).packed : 0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.arg;
                    NodeRegistry nodeRegistry = (NodeRegistry) this.state;
                    EffectScope effectScope = (EffectScope) obj;
                    // UNDISPATCHED runs the block at once on the current thread up to its first
                    // suspension, before this effect returns.
                    LaunchUtils.launch(coroutineScope, null, CoroutineStartMode.UNDISPATCHED, new LaunchedBlock(nodeRegistry, null), 1);
                    return new SimpleDisposable((byte) 4);
                }
                case 5: {
                    NodeRegistry nodeRegistry2 = (NodeRegistry) this.arg;
                    NodeListener nodeListener = (NodeListener) this.state;
                    EffectScope effectScope2 = (EffectScope) obj;
                    // Registration happens when the effect starts. The returned PairDisposable
                    // keeps both objects.
                    nodeRegistry2.listeners.add(nodeListener);
                    return new PairDisposable(nodeRegistry2, nodeListener, (byte) 15);
                }
                case 6: {
                    NodeRegistry nodeRegistry3 = (NodeRegistry) this.arg;
                    NodeRegistry nodeRegistry4 = (NodeRegistry) this.state;
                    EffectScope effectScope3 = (EffectScope) obj;
                    nodeRegistry3.children.add(nodeRegistry4);
                    return new PairDisposable(nodeRegistry3, nodeRegistry4, (byte) 13);
                }
                case 7: {
                    NodeRegistry nodeRegistry5 = (NodeRegistry) this.arg;
                    NodeCallback nodeCallback = (NodeCallback) this.state;
                    EffectScope effectScope4 = (EffectScope) obj;
                    // Unlike kinds 5 and 6, nothing is added here. Only the PairDisposable is
                    // built.
                    return new PairDisposable(nodeRegistry5, nodeCallback, (byte) 14);
                }
                case 10: {
                    DeltaAccumulator accumulator = (DeltaAccumulator) this.arg;
                    Function function1 = (Function) this.state;
                    ((Long) obj).getClass();
                    // The pending delta is taken and reset to zero before function1 runs, so
                    // deltas added during the call wait for the next run. The Long argument is
                    // only null-checked.
                    float f2 = accumulator.pendingDelta;
                    accumulator.pendingDelta = 0.0f;
                    function1.invoke(f2);
                    return Unit.a;
                }
                case 11: {
                    JobTracker jobTracker = (JobTracker) this.arg;
                    CoroutineJob coroutineJob = (CoroutineJob) this.state;
                    Throwable cause = (Throwable) obj;
                    // Removal happens under stateLock for any cause, null included.
                    synchronized (jobTracker.stateLock) {
                        jobTracker.activeJobs.remove(coroutineJob);
                    }
                    return Unit.a;
                }
                case 12: {
                    ViewAttacher viewAttacher = (ViewAttacher) this.arg;
                    View view = (View) this.state;
                    EffectScope effectScope5 = (EffectScope) obj;
                    viewAttacher.attach(view);
                    return new PairDisposable(viewAttacher, view, (byte) 16);
                }
                case 13: {
                    WorkRecordDao workRecordDao = (WorkRecordDao) this.arg;
                    WorkRecord workRecord = (WorkRecord) this.state;
                    SqliteConnection connection = (SqliteConnection) obj;
                    connection.getClass();
                    workRecordDao.insertAdapter.insert(connection, workRecord);
                    return Unit.a;
                }
                case 14: {
                    WorkLinkDao workLinkDao = (WorkLinkDao) this.arg;
                    WorkLink workLink = (WorkLink) this.state;
                    SqliteConnection connection = (SqliteConnection) obj;
                    connection.getClass();
                    workLinkDao.insertAdapter.insert(connection, workLink);
                    return Unit.a;
                }
                case 15: {
                    WorkState workState = (WorkState) this.arg;
                    String id = (String) this.state;
                    SqliteConnection connection = (SqliteConnection) obj;
                    connection.getClass();
                    SqliteStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindLong(1, WorkTypeConverters.stateToInt(workState));
                        statement.bindText(2, id);
                        statement.step();
                        // Returns how many rows the update changed, which is 0 when no workspec
                        // row has this id.
                        changedRows = ConnectionUtils.changedRowCount(connection);
                    } finally {
                        // Closing in finally releases the statement even when a bind or step
                        // throws.
                        statement.close();
                    }
                    return changedRows;
                }
                case 16: {
                    WorkData output = (WorkData) this.arg;
                    String id = (String) this.state;
                    SqliteConnection connection = (SqliteConnection) obj;
                    connection.getClass();
                    SqliteStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData defaultData = WorkData.DEFAULT;
                        // output is stored as the bytes DataSerializer produces.
                        statement.bindBlob(1, DataSerializer.toBytes(output));
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.a;
                }
                case 17: {
                    WorkEntryDao workEntryDao = (WorkEntryDao) this.arg;
                    WorkEntry workEntry = (WorkEntry) this.state;
                    SqliteConnection connection = (SqliteConnection) obj;
                    connection.getClass();
                    workEntryDao.insertAdapter.insert(connection, workEntry);
                    return Unit.a;
                }
                default: {
                    WorkItemDao workItemDao = (WorkItemDao) this.arg;
                    WorkItem workItem = (WorkItem) this.state;
                    SqliteConnection connection = (SqliteConnection) obj;
                    connection.getClass();
                    workItemDao.insertAdapter.insert(connection, workItem);
                    return Unit.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
