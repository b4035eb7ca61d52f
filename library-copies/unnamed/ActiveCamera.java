/*
 * Ties an open camera handle to a reference counter and to whichever session is currently active.
 * The constructor builds the counter with a close callback, its own lock and a watcher job, then
 * launches a second watcher on the same scope. acquire hands out gates that hold the counter,
 * swapSession installs a new session and gives it a gate, and close drops the counter's hold
 * before closing the camera. In this class, the counter's count, closed and job fields are only
 * changed under counter.lock.
 */
package unnamed;

import java.util.Set;

public final class ActiveCamera {
    public final CameraHandle camera;
    public final Set listeners;
    public final ReferenceCounter referenceCounter;
    public CameraSession activeSession;

    public ActiveCamera(
            CameraHandle camera, Set listeners,
            CoroutineScope scope, SwitchingLambda closeAction
    ) {
        camera.getClass();
        scope.getClass();
        this.camera = camera;
        this.listeners = listeners;
        ClickAction onZero = new ClickAction(closeAction, this, (byte) 0);
        ReferenceCounter counter = new ReferenceCounter();
        counter.scope = scope;
        counter.onZero = onZero;
        counter.lock = new Object();
        // job is assigned under the lock that acquire also takes before it reads and cancels job.
        synchronized (counter.lock) {
            counter.job = CoroutineLauncher.launch(
                    scope,
                    null,
                    null,
                    new CounterWatcher(counter, null, (byte) 0),
                    3
            );
        }
        this.referenceCounter = counter;
        CoroutineLauncher.launch(scope, null, null, new SessionWatcher(this, null, (byte) 0), 3);
    }

    /**
     * Returns null once the counter is closed; otherwise it raises count and returns a new gate
     * over the counter. A count going from 0 to 1 cancels and clears whatever job the counter
     * holds.
     */
    public final ActionGate acquire() {
        ReferenceCounter counter = this.referenceCounter;
        synchronized (counter.lock) {
            if (counter.closed) {
                return null;
            }
            // The first holder cancels the pending job.
            if (++counter.count == 1) {
                CoroutineJob job = (JobImpl) counter.job;
                if (job != null) {
                    job.cancel(null);
                }
                counter.job = null;
            }
        }
        return new ActionGate(counter);
    }

    /**
     * Waits on the camera's state flow for the ReadyCondition. If the wait suspends,
     * COROUTINE_SUSPENDED goes back to the caller; any other result is replaced by Unit, so the
     * matched state is not returned.
     */
    public final Object awaitReady(ContinuationImpl continuation) {
        Object o = IconResources.awaitState(
                this.camera.stateFlow,
                new ReadyCondition(2, null, (byte) 1),
                continuation
        );
        Unit result = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (o != suspended) {
            o = result;
        }
        if (o == suspended) {
            return o;
        }
        return result;
    }

    public final void close() {
        this.referenceCounter.release();
        this.camera.close();
    }

    /**
     * The previous session is closed only after activeSession already points to the new one. If
     * the new session is closed, the gate is released at once instead of being stored; otherwise a
     * task over the camera's state flow starts in the session's scope and the session keeps the
     * gate.
     */
    public final Unit swapSession(CameraSession session, ActionGate gate) {
        Unit result = Unit.INSTANCE;
        CameraSession previous = this.activeSession;
        this.activeSession = session;
        if (previous != null) {
            previous.close(null);
        }
        MutableStateFlow stateFlow = this.camera.stateFlow;
        synchronized (session.lock) {
            if (session.closed) {
                gate.tryRelease();
            } else {
                session.job = CoroutineLauncher.launch(session.scope, null, null, new SuspendTask(stateFlow, session, null, (byte) 23), 3);
                session.gate = gate;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        String s = String.valueOf(CameraIdFormatter.format(this.camera.cameraId));
        int hashCode = hashCode();
        ButtonContent.checkRadix(16);
        // The identity hash is written in base 16, so 255 gives "ff" and the result reads
        // ActiveCamera(cameraId=…)@ff.
        String s1 = Integer.toString(hashCode, 16);
        s1.getClass();
        return "ActiveCamera(cameraId=" + s + ")@" + s1;
    }
}
