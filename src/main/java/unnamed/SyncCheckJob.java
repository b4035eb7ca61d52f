/*
 * Coroutine body that, each time it runs, checks whether the quad of points in networkState has
 * held still and, when auto mode allows, starts one SyncTask. Stability is tracked in the shared
 * AnalysisThrottle, whose lastSnapshot and lastTime survive between runs, while each run publishes
 * its stable flag to resultState. invoke makes a fresh copy through create and runs invokeSuspend
 * at once. pendingState is set before the task is submitted, which stops later runs from
 * submitting again while it stays true.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.camera.core.ImageCapture;

public final class SyncCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalysisThrottle controller;
    public final boolean enabled;
    public final NavigationState scope;
    public final MutableState networkState;
    public final MutableState resultState;
    public final MutableState autoSyncState;
    public final MutableState pendingState;
    public final MutableState callbackState;
    public final ExecutorService executor;
    public final MutableState sourceState;
    public final Context context;

    public SyncCheckJob(AnalysisThrottle controller, boolean enabled, MutableState networkState, MutableState resultState, MutableState autoSyncState, MutableState pendingState, NavigationState scope, ExecutorService executor, MutableState sourceState, Context context, MutableState callbackState, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.enabled = enabled;
        this.networkState = networkState;
        this.resultState = resultState;
        this.autoSyncState = autoSyncState;
        this.pendingState = pendingState;
        this.scope = scope;
        this.executor = executor;
        this.sourceState = sourceState;
        this.context = context;
        this.callbackState = callbackState;
    }

    /**
     * As CloseUtil.CameraPermissionSection builds it: the latest corners and capture callback come
     * from rememberUpdatedState, typed State but a MutableState underneath; the ImageCapture is
     * taken through NavigationState.
     */
    public SyncCheckJob(AnalysisThrottle controller, boolean enabled, MutableState networkState, MutableState resultState, MutableState autoSyncState, MutableState pendingState, ImageCapture capture, ExecutorService executor, androidx.compose.runtime.State sourceState, Context context, androidx.compose.runtime.State callbackState, Continuation continuation) {
        // Both casts throw ClassCastException if the given State is not a MutableState.
        this(controller, enabled, networkState, resultState, autoSyncState, pendingState, new NavigationState(capture), executor, (MutableState) sourceState, context, (MutableState) callbackState, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SyncCheckJob job = (SyncCheckJob) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit, so invoke returns only after the whole check has run.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        MutableState callbackState = this.callbackState;
        return new SyncCheckJob(this.controller, this.enabled, this.networkState, this.resultState, this.autoSyncState, this.pendingState, this.scope, this.executor, this.sourceState, context, callbackState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure; otherwise the argument is unused.
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.networkState;
        PointQuad snapshot = (PointQuad) mutableState.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        AnalysisThrottle syncController = this.controller;
        syncController.getClass();
        PointQuad snapshot2 = syncController.lastSnapshot;
        // Stable once every point stayed within tolerance of the stored snapshot for at least a second
        boolean stable = false;
        // With no quad the stored snapshot is cleared, so the next quad starts a new timing
        // window.
        if (snapshot != null) {
            if (snapshot2 != null) {
                boolean moved = false;
                // Points are paired in order and each axis has a tolerance of 0.02: x 0.500
                // against 0.515 is still, while against 0.530 it has moved. An empty pairing
                // counts as not moved.
                ArrayList zip = CollectionUtils.zip(snapshot.points(), snapshot2.points());
                if (!zip.isEmpty()) {
                    int size = zip.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair2 = (Pair) zip.get(i);
                        NormalizedPoint point = (NormalizedPoint) pair2.getFirst();
                        NormalizedPoint point2 = (NormalizedPoint) pair2.getSecond();
                        if (!(Math.abs(point.x - point2.x) <= 0.02d) || !(Math.abs(point.y - point2.y) <= 0.02d)) {
                            moved = true;
                            break;
                        }
                    }
                }
                // Movement restarts the window from the new quad. Otherwise the stored snapshot is
                // kept, so slow drift adds up against it: three steps of 0.01 exceed 0.02 and
                // reset the window. Stored at t=0, a quad that is still at 400 ms is not yet
                // stable; at 1000 ms it is.
                if (moved) {
                    syncController.lastSnapshot = snapshot;
                    syncController.lastTime = currentTimeMillis;
                } else if (currentTimeMillis - syncController.lastTime >= 1000) {
                    stable = true;
                }
            } else {
                // The first quad after none starts the window, and stable stays false on this run.
                syncController.lastSnapshot = snapshot;
                syncController.lastTime = currentTimeMillis;
            }
        } else {
            syncController.lastSnapshot = null;
        }
        Object obj2 = (PointQuad) mutableState.getValue();
        // Reads the state again rather than reusing snapshot; true only for a present, stable
        // quad.
        this.resultState.setValue(Boolean.valueOf(obj2 != null && stable));
        // Auto capture needs autoSyncState on, a stable quad, no pending task and enabled false.
        if (((Boolean) this.autoSyncState.getValue()).booleanValue() && stable && !((Boolean) this.pendingState.getValue()).booleanValue() && !this.enabled) {
            // After clearing, the next capture again needs a full second of stillness.
            syncController.lastSnapshot = null;
            MutableState mutableState2 = this.pendingState;
            if (!((Boolean) mutableState2.getValue()).booleanValue() && !this.enabled) {
                // Set before submitting, so runs that follow skip this block.
                mutableState2.setValue(Boolean.TRUE);
                // The task uses the quad from sourceState, not the one just tested from
                // networkState.
                PointQuad snapshot3 = (PointQuad) this.sourceState.getValue();
                SyncTask syncTask = new SyncTask(this.context, snapshot3, mutableState2, this.callbackState);
                NavigationState navigationState = this.scope;
                navigationState.execute(this.executor, syncTask);
            }
        }
        return Unit.INSTANCE;
    }
}
