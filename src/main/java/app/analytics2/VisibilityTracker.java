/*
 * Links an EndpointManager to app lifecycle and request activity. The constructor subscribes once
 * to the sync manager's update stream. Updates pass a 200 ms step on the connectivity scheduler,
 * are logged by EndpointUpdateLogger, and are mapped by ValueFunction(21) before ValueFunction(16)
 * consumes them on the given scheduler. Callbacks set the visible, resumed and started flags, and
 * each change calls updateState, which queues a StateUpdate and a SearchPauseTask on the
 * connectivity scheduler. Request starts and failures also queue an EndpointResultTask with kind 0
 * or 1.
 */
package app.analytics2;

import app.connection.ConnectionListener;

import app.embedded.SearchPauseTask;

import app.embedded.EndpointManager;

import app.embedded.EndpointResultTask;

import app.embedded.EndpointUpdateLogger;

import app.events3.LifecycleListener;

import app.inapp.ValueFunction;

import app.payment4.PhoneNumberResult;

import app.sync.SyncManager;

import fi.H_2;

import fi.q0_2;

import fi.w_2;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import requests.RequestHolder;

import app.scheduling.CoreSyncScheduler;

import state.StateUpdate;

public final class VisibilityTracker extends ConnectionListener implements LifecycleListener {

    public final EndpointManager state;
    public final ai.i_2 subscription;
    public final ComponentSupplier handler;
    public boolean visible;
    public boolean resumed;
    public boolean started;

    public VisibilityTracker(final EndpointManager state, final Sh.s_2 observeScheduler, final ComponentSupplier handler) {
        this.state = state;
        this.handler = handler;
        final Sh.l stream = ((SyncManager) state.endpointSelector).updates;
        final Vh.i_2 identity = Xh.f_2.a;
        final Sh.l distinct = stream.k(identity);
        final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        final CoreSyncScheduler j = (CoreSyncScheduler) state.connectivity;
        distinct.getClass();
        // Both checks fail fast with a message before the time-based step is built.
        Objects.requireNonNull(milliseconds, "unit is null");
        Objects.requireNonNull(j, "scheduler is null");
        // The 200 is in the millisecond unit checked above, run on the manager's connectivity
        // scheduler.
        final Sh.l sampled = Z2.g_2.v(new q0_2(distinct, 200L, j)).k(identity);
        final PhoneNumberResult endpointLog = (PhoneNumberResult) state.endpointLog;
        Objects.requireNonNull(endpointLog);
        final EndpointUpdateLogger updateLogger = new EndpointUpdateLogger(endpointLog, 1);
        final Vh.f_2 errorHandler = Xh.f_2.d;
        final Xh.c_2 completeAction = Xh.f_2.c;
        sampled.getClass();
        final Sh.l logged = Z2.g_2.v(new w_2(sampled, updateLogger, errorHandler, completeAction));
        final ValueFunction apply = new ValueFunction(21);
        logged.getClass();
        final Sh.l observeOn = Z2.g_2.v(new H_2(logged, apply, 3)).x(observeScheduler);
        final ValueFunction consumer = new ValueFunction(16);
        final m5.d_2 mainThread = Xh.f_2.e;
        observeOn.getClass();
        final ai.i_2 subscription = new ai.i_2(consumer, mainThread);
        observeOn.d(subscription);
        this.subscription = subscription;
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
        this.visible = visible;
        this.updateState();
    }

    @Override
    public void onRequestStart(final RequestHolder requestHolder) {
        // started is set before updateState, so a running request forces the inactive state; the
        // result task is queued after that.
        this.started = true;
        this.updateState();
        final EndpointManager state = this.state;
        ((CoreSyncScheduler) state.connectivity).scheduleDirect(new EndpointResultTask(state, requestHolder, 0));
    }

    @Override
    public void onRequestEnd(final RequestHolder requestHolder) {
    }

    @Override
    public void onIdle() {
        // Clearing started lets updateState choose active again if the app is visible or the
        // supplier allows it.
        this.started = false;
        this.updateState();
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onRequestFailed(final RequestHolder requestHolder) {
        final EndpointManager state = this.state;
        ((CoreSyncScheduler) state.connectivity).scheduleDirect(new EndpointResultTask(state, requestHolder, 1));
    }

    @Override
    public void onStarting() {
        this.resumed = true;
        this.updateState();
    }

    @Override
    public void onStarted() {
        // Recomputes the state without changing any flag.
        this.updateState();
    }

    @Override
    public void onStopped() {
        this.resumed = false;
        this.updateState();
    }

    public final void updateState() {
        final boolean resumed = this.resumed;
        final EndpointManager manager = this.state;
        ((CoreSyncScheduler) manager.connectivity).schedule(new StateUpdate(1, manager, !resumed));
        // Active only while no request is running and the app is visible or the supplier allows it.
        boolean active = false;
        // Worked cases: a running request gives inactive (0). No request while visible gives
        // active (1). No request while invisible gives whatever the supplier's Boolean says, so
        // FALSE gives 0.
        decision:
        {
            if (!this.started) {
                if (!this.visible) {
                    // While invisible, the supplier decides whether the state may be active.
                    if (!(Boolean) this.handler.get()) {
                        break decision;
                    }
                }
                active = true;
            }
        }
        ((CoreSyncScheduler) manager.connectivity).schedule(new SearchPauseTask(manager, active ? 1 : 0));
    }
}
