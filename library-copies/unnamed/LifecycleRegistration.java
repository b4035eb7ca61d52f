/*
 * Ties a Host to a LifecycleHolder's lifecycle. The constructor brings the host to the owner's
 * current state and then observes it. Start and stop events start and stop the host, and pause and
 * resume events turn its adapter off and on. pause() and resume() override the lifecycle through
 * the stopped flag. closeAll removes the host's children. updateConfig merges configs into
 * pending, pushes outputs and range into the host, then schedules a dispatch and binds inputs.
 * Everything except the binding and delegate getters and the pause and resume callbacks runs under
 * lock.
 */
package unnamed;

import android.util.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class LifecycleRegistration implements LifecycleWatcher, Registration {
    public final LifecycleHolder owner;
    public final Host host;
    /**
     * Guards stopped, pending and the host calls made by the synchronized methods below.
     */
    public final Object lock = new Object();
    /**
     * Set by pause(). While it is true, onStart and onStop leave the host alone; only resume()
     * clears it.
     */
    public boolean stopped = false;
    /**
     * Merged config. Each updateConfig call appends its inputs and takes its outputs from the
     * latest call; closeAll resets it to null.
     */
    public AudioEncoderConfigBuilder pending = null;

    public LifecycleRegistration(LifecycleHolder lifecycleOwner, Host host, ContextCache contextCache) {
        this.owner = lifecycleOwner;
        this.host = host;
        // A state at or past STARTED in the LifecycleStage order starts the host, and any earlier
        // state stops it, before the observer is added.
        if (lifecycleOwner.getLifecycle().currentState.compareTo(LifecycleStage.STARTED) >= 0) {
            host.start();
        } else {
            host.stop();
        }
        // Registered after the initial start or stop, so from here on ON_START and ON_STOP events
        // drive the host.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override // unnamed.Registration
    public final Binding getBinding() {
        return this.host.adapter.binding;
    }

    @Override // unnamed.Registration
    public final Delegate getDelegate() {
        return this.host.adapter.delegate;
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHolder owner) {
        synchronized (this.lock) {
            Host host = this.host;
            // Removes every current child of the host. The cast requires getChildren to return an
            // ArrayList.
            host.removeChildren((ArrayList) host.getChildren());
        }
    }

    @OnLifecycle(LifecycleEvent.ON_PAUSE)
    public void onPause(LifecycleHolder lifecycleOwner) {
        // Not under lock and not checked against stopped: the host stays started and only its
        // adapter goes inactive.
        this.host.adapter.setActive(false);
    }

    @OnLifecycle(LifecycleEvent.ON_RESUME)
    public void onResume(LifecycleHolder lifecycleOwner) {
        this.host.adapter.setActive(true);
    }

    @OnLifecycle(LifecycleEvent.ON_START)
    public void onStart(LifecycleHolder lifecycleOwner) {
        synchronized (this.lock) {
            // While pause() is in effect, ON_START is ignored until resume().
            if (!this.stopped) {
                this.host.start();
            }
        }
    }

    @OnLifecycle(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHolder lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.host.stop();
            }
        }
    }

    public final void closeAll() {
        synchronized (this.lock) {
            List nodes = this.host.getChildren();
            this.host.removeChildren((ArrayList) nodes);
            ArrayList children = (ArrayList) nodes;
            int size = children.size();
            int i = 0;
            while (i < size) {
                Object item = children.get(i);
                i++;
                Child child = (Child) item;
                // Taking and releasing an attached child's lock makes closeAll wait for any thread
                // that currently holds it.
                if (child.isAttached()) {
                    // Only acquires and releases the child's lock.
                    synchronized (child.lock) {
                    }
                }
            }
            // Cleared so the next updateConfig starts a fresh merge instead of appending to old
            // inputs.
            this.pending = null;
        }
    }

    public final LifecycleHolder getOwner() {
        LifecycleHolder lifecycleOwner;
        synchronized (this.lock) {
            lifecycleOwner = this.owner;
        }
        return lifecycleOwner;
    }

    public final List getList() {
        List unmodifiableList;
        synchronized (this.lock) {
            // Wraps whatever getChildren returns in a read-only view, so callers cannot add or
            // remove children through it.
            unmodifiableList = Collections.unmodifiableList(this.host.getChildren());
        }
        return unmodifiableList;
    }

    public final void pause() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop runs before stopped is set, because onStop does nothing once stopped is
                // true.
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    public final void resume() {
        synchronized (this.lock) {
            if (this.stopped) {
                // Cleared before onStart for the same reason. The host restarts only if the owner
                // is at or past STARTED; otherwise the next ON_START restarts it.
                this.stopped = false;
                if (this.owner.getLifecycle().currentState.compareTo(LifecycleStage.STARTED) >= 0) {
                    onStart(this.owner);
                }
            }
        }
    }

    public final void updateConfig(AudioEncoderConfigBuilder e) throws ConfigException {
        synchronized (this.lock) {
            AudioEncoderConfigBuilder config = this.pending;
            // The first call stores e as is. A later call with inputs [b] after [a] leaves pending
            // with inputs [a, b] and the later call's outputs.
            if (config == null) {
                this.pending = e;
            } else {
                ArrayList groups = new ArrayList<>((List) config.inputs);
                groups.addAll((List) e.inputs);
                this.pending = new AudioEncoderConfigBuilder(groups, (List) e.outputs);
            }
            // Only acquires and releases the host's lock.
            synchronized (this.host.monitor) {
            }
            Host target = this.host;
            // Outputs and range written to the host come from e alone, not from the merged pending
            // config.
            List outputs = (List) e.outputs;
            synchronized (target.monitor) {
                target.outputList = outputs;
            }
            // Only acquires and releases the host's lock.
            synchronized (this.host.monitor) {
            }
            Host target2 = this.host;
            Range range = (Range) e.range;
            synchronized (target2.monitor) {
                target2.range = range;
            }
            // The cast requires the adapter's delegate to be a DelegateImpl; getClass() throws
            // NullPointerException if it is null.
            DelegateImpl delegate = (DelegateImpl) getDelegate();
            delegate.getClass();
            NodeProviderHolder nodes = Scheduler.createProvider(e, delegate);
            ScheduledExecutorService executor = (ScheduledExecutorService) e.executor;
            // One provider is built from e and the delegate. It is sent to e's executor as
            // DispatchTask kind 6 and bound to e's inputs only.
            executor.execute(new DispatchTask(nodes, e, (byte) 6));
            this.host.bindInputs((List) e.inputs, nodes);
        }
    }
}
