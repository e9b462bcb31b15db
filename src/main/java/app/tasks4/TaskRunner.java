/*
 * Runs one of twenty-five numbered behaviours or a default, chosen by an integer kind fixed at
 * construction, and each branch casts the shared payload to the type it needs. The branches cover
 * channel and subchannel state changes, stream and transport shutdown, handing follow-up work to
 * executors, showing an in-app message window, a polling step that reposts itself, background and
 * upload bookkeeping, and trigger registration. Callers build the runner with a payload and kind,
 * then pass it to an executor, handler or thread. run() reads kind once, takes one branch and
 * returns, except for the reference-queue branch, which blocks until it is interrupted.
 */
package app.tasks4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.P1;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.Set;
import java.util.logging.Level;

import app.trip.state.FormatContext;
import app.navigation.ActivityNavigator;
import ph.B1_2;
import ph.D1_2;
import ph.I1_2;
import ph.c1_2;
import app.polling.PollingLifecycle;
import app.polling.PollingRunnable;
import app.strings.PlaceStrings;
import app.emergency.BaseActivity;

import app.ui.api.H1_2;
import app.ui.api.f1_2;
import app.ui.api.i1;
import app.ui.api.j1_2;
import app.ui.api.l1_2;
import app.ui.api.o1_2;
import app.ui.api.x1_2;
import app.ui.api.z1;

/**
 * Runs one of several small tasks, selected by {@link #kind}, on its {@link #payload}.
 */
public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run(): values 0 to 24 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Not final, so the int-only constructor can leave it null for later assignment; each branch
     * casts it to a different type, so it must match kind or the cast throws ClassCastException.
     */
    public Object payload;

    /**
     * Leaves payload null, so it has to be assigned before run() executes, because every branch
     * dereferences it.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        switch (taskKind) {
            case 0:
                ((Toolbar) this.payload).v();
                return;
            // Kind 1 adds 2 to the reader's D_3 and calls b() only while the reader is open; any
            // Throwable, including one rethrown from the inner catch, ends up in stream.m()
            // instead of escaping run().
            case 1: {
                ph.a_2 stream = (ph.a_2) this.payload;
                try {
                    xh.b_2.c();
                    xh.a_2 tag;
                    try {
                        tag = xh.b_2.a;
                        // The getClass() calls serve only as null checks, throwing
                        // NullPointerException if xh.b_2.a is null.
                        tag.getClass();
                        ph.T0_2 reader = stream.a;
                        if (!reader.isClosed()) {
                            reader.D_3 += 2;
                            reader.b();
                        }
                    } catch (Throwable failure) {
                        // A second failure during this null check is attached to the first as
                        // suppressed, so the original cause is what reaches m().
                        try {
                            xh.b_2.a.getClass();
                        } catch (Throwable suppressed) {
                            failure.addSuppressed(suppressed);
                        }
                        throw failure;
                    }
                    tag.getClass();
                } catch (Throwable th) {
                    ((qh.i_2) stream).m(th);
                }
                return;
            }
            case 2:
                ((ph.H_2) this.payload).a.i();
                return;
            case 3:
                ((ph.N_2) this.payload).a.d();
                return;
            case 4: {
                ph.n0_2 subchannel = (ph.n0_2) ((ph.D_2) this.payload).b;
                // The transport is captured in a local before q and r are cleared, so the
                // subchannel drops its references first and the captured transport is then shut
                // down with a status naming the address change.
                ph.R0_2 transport = subchannel.r;
                subchannel.q = null;
                subchannel.r = null;
                transport.d(oh.j0_2.m.h("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 5:
                ((ph.J0_2) ((f.a_2) this.payload).a).h();
                return;
            // Kind 6 does nothing when x is null; otherwise it moves the channel to IDLE, calls
            // g(null) on the resolver, and then calls h() at most once if either C or the resolver
            // is still in the tracker's set.
            case 6: {
                ph.J0_2 channel = (ph.J0_2) this.payload;
                if (channel.x != null) {
                    channel.k(true);
                    ph.K_2 resolver = channel.E;
                    resolver.g(null);
                    channel.N.i(2, "Entering IDLE state");
                    channel.r.c(oh.l.IDLE);
                    Li.a_2 tracker = channel.Y;
                    Object[] candidates = {channel.C, resolver};
                    tracker.getClass();
                    // The index advances only on a miss, so the loop ends after two misses with no
                    // call, or at the first hit, which calls h() and returns; for example, C
                    // absent and resolver present gives index 0, then 1, then h().
                    int index = 0;
                    while (index < 2) {
                        if (!((Set) tracker.b).contains(candidates[index])) {
                            index++;
                        } else {
                            channel.h();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            // m.d() always runs; v.j() follows only while w is true.
            case 7: {
                ph.J0_2 channel = ((ph.C0_2) this.payload).b;
                channel.m.d();
                if (channel.w) {
                    channel.v.j();
                    return;
                }
                return;
            }
            case 8:
                ((ph.G0_2) this.payload).d.h();
                return;
            // Kind 9 does not act directly: it hands a kind-15 D_2 carrying the static status f0
            // to the subchannel's executor k, so the work runs there.
            case 9: {
                ph.n0_2 subchannel = ((ph.I0_2) this.payload).i;
                oh.j0_2 shutdownStatus = ph.J0_2.f0;
                subchannel.k.execute(new ph.D_2(15, subchannel, shutdownStatus));
                return;
            }
            // k is cleared before the check, so it is null afterwards whether or not e() runs.
            case 10: {
                c1_2 scheduler = (c1_2) this.payload;
                scheduler.k = null;
                if (scheduler.h.b()) {
                    scheduler.e();
                    return;
                }
                return;
            }
            case 11:
                ((oh.e_2) ((ph.a1_2) this.payload).c).n();
                return;
            // L.d() is skipped once Q is true.
            case 12: {
                ph.z0_2 stream = (ph.z0_2) this.payload;
                if (!stream.Q) {
                    stream.L.d();
                    return;
                }
                return;
            }
            case 13: {
                B1_2 call = (B1_2) this.payload;
                ph.z0_2 stream = (ph.z0_2) call.c.c;
                D1_2 listener = call.b;
                oh.U defaultStatus = ph.z0_2.V;
                stream.p(listener);
                return;
            }
            case 14:
                ((I1_2) this.payload).j();
                return;
            // Kind 15 adds a message view to the activity's window unless one is already showing
            // or the activity is finishing or destroyed. Then, whenever the binding's config has j
            // set, it starts the entry animation; that animation step runs whether or not a window
            // was added in this call.
            case 15: {
                q5.b_2 request = (q5.b_2) this.payload;
                q5.d_2 display = request.v;
                s5.h_2 fiamWindow = display.f;
                A6.a_2 binding = request.e;
                Activity activity = request.f;
                A6.a_2 current = fiamWindow.a;
                // A stored binding counts as active only while its root view is shown, so a
                // binding whose view is hidden does not block a new one.
                boolean alreadyShown = current != null && current.l().isShown();
                if (alreadyShown) {
                    s5.d_2.d("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    s5.d_2.d("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    s5.j_2 layoutConfig = binding.h();
                    // Width and height come from config fields g and h, and flags from e;
                    // TYPE_APPLICATION_PANEL places the window above the activity's window, and
                    // TRANSLUCENT gives it a surface with alpha.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(layoutConfig.g, layoutConfig.h, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, layoutConfig.e, PixelFormat.TRANSLUCENT);
                    Rect insets = s5.h_2.a(activity);
                    // For gravity 49 (TOP with CENTER_HORIZONTAL), 49 & 48 = 48, so the window is
                    // offset down by the top inset.
                    if ((layoutConfig.f.intValue() & Gravity.TOP) == Gravity.TOP) {
                        layoutParams.y = insets.top;
                    }
                    // The 0.3 dim only darkens what lies behind if the flags in e include
                    // FLAG_DIM_BEHIND; windowAnimations 0 leaves the entry motion to the view
                    // animation below.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = layoutConfig.f.intValue();
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(binding.l(), layoutParams);
                    // Insets are read again after the view is added, only to log them.
                    Rect shownInsets = s5.h_2.a(activity);
                    s5.d_2.c("Inset (top, bottom)", shownInsets.top, shownInsets.bottom);
                    s5.d_2.c("Inset (left, right)", shownInsets.left, shownInsets.right);
                    // Touch handling is installed only for t5.a_2 bindings; other bindings get no
                    // touch listener here.
                    if (binding instanceof t5.a_2) {
                        l4.f_2 dismissCallback = new l4.f_2(binding, 19);
                        // Full-width windows get s5.p_2, others get s5.g_2, which also receives
                        // the window manager and layout params.
                        if (layoutConfig.g.intValue() == WindowManager.LayoutParams.MATCH_PARENT) {
                            View touchView = binding.i();
                            View.OnTouchListener touchListener = new s5.p_2(touchView, dismissCallback);
                            binding.i().setOnTouchListener(touchListener);
                        } else {
                            View touchView = binding.i();
                            s5.g_2 windowTouchListener = new s5.g_2(touchView, dismissCallback, layoutParams, windowManager, binding);
                            binding.i().setOnTouchListener(windowTouchListener);
                        }
                    }
                    // Recording the binding makes the alreadyShown test refuse a second message
                    // while this one's view is shown.
                    fiamWindow.a = binding;
                }
                if (binding.h().j) {
                    s5.c_2 animator = display.w;
                    Application application = display.v;
                    View animatedView = binding.l();
                    animator.getClass();
                    // The view starts transparent and is moved up by its own measured height; for
                    // example, a view 120 px tall gets translationY -120. The one-millisecond
                    // animation applies that offset and then passes control to the listener.
                    animatedView.setAlpha(0.0f);
                    animatedView.measure(-2, -2);
                    int startY = animatedView.getMeasuredHeight() * -1;
                    Point point = new Point(0, startY);
                    animatedView.animate().translationX((float) point.x).translationY((float) point.y).setDuration(1).setListener(new T0.j_2(2, animatedView, application));
                    return;
                }
                return;
            }
            // Kind 16 uses three separate try blocks, so an IOException in one step goes to
            // handler.n() and the later steps still run: pending bytes are written, then the sink
            // is closed, then the socket.
            case 16: {
                qh.c_2 connection = (qh.c_2) this.payload;
                qh.l handler = connection.d;
                try {
                    okio.Sink sink = connection.w;
                    if (sink != null) {
                        okio.Buffer buffer = connection.b;
                        long size = buffer.size();
                        // Writing only when size is positive avoids an empty write on the sink.
                        if (size > 0) {
                            sink.write(buffer, size);
                        }
                    }
                } catch (IOException e) {
                    handler.n(e);
                }
                try {
                    okio.Sink sink = connection.w;
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e) {
                    handler.n(e);
                }
                try {
                    Socket socket = connection.A;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e) {
                    handler.n(e);
                    return;
                }
            }
            // Kind 17 doubles the stored value once, so 100 becomes 200. Math.max keeps the old
            // value when doubling overflows or the value is negative, and compareAndSet applies
            // the change and logs the warning only if counter.b still equals previous.
            case 17: {
                I0.b_2 backoff = (I0.b_2) this.payload;
                long previous = backoff.b;
                long max = Math.max(previous * 2, previous);
                ph.d_2 counter = (ph.d_2) backoff.c;
                if (counter.b.compareAndSet(previous, max)) {
                    ph.d_2.c.log(Level.WARNING, "Increased {0} to {1}", new Object[]{counter.a, Long.valueOf(max)});
                    return;
                }
                return;
            }
            // Kind 18 first submits t to executor o. Then, while holding lock k, it sets C to
            // Integer.MAX_VALUE and calls s(), so both steps are atomic with respect to other code
            // synchronized on k.
            case 18: {
                ((qh.l) this.payload).getClass();
                qh.l transport = (qh.l) this.payload;
                transport.o.execute(transport.t);
                synchronized (((qh.l) this.payload).k) {
                    qh.l locked = (qh.l) this.payload;
                    locked.C = Integer.MAX_VALUE;
                    locked.s();
                }
                ((qh.l) this.payload).getClass();
                return;
            }
            case 19: {
                g1.i_2 cleaner = (g1.i_2) this.payload;
                cleaner.getClass();
                // This branch returns only when interrupted: it blocks on the reference queue and
                // passes each dequeued reference to b().
                while (true) {
                    try {
                        while (true) {
                            cleaner.b((r1.a_2) ((ReferenceQueue) cleaner.c).remove());
                        }
                    } catch (InterruptedException interrupted) {
                        // Restoring the interrupt flag lets the thread's owner see the
                        // interruption after this branch returns.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Kind 20 repeats every 60000 ms, once a minute, for as long as stopped stays false.
            // Each pass pushes fresh place strings and both callbacks to the navigator, shows them
            // in the bottom bar when the current activity is a BaseActivity, and posts this same
            // runner again. Once stopped is true, nothing reposts it and the chain ends.
            case 20: {
                PollingLifecycle pollingLifecycle = (PollingLifecycle) this.payload;
                if (!pollingLifecycle.stopped) {
                    PlaceStrings placeStrings = pollingLifecycle.host.component.placeStringsSource.get();
                    ActivityNavigator activityNavigator = (ActivityNavigator) pollingLifecycle.session;
                    String primaryText = placeStrings.primaryText();
                    String secondaryText = placeStrings.secondaryText();
                    PollingRunnable pollingRunnable = pollingLifecycle.firstCallback;
                    PollingRunnable pollingRunnable2 = pollingLifecycle.secondCallback;
                    activityNavigator.getClass();
                    // formatContext is stored even when the current activity cannot show the bar,
                    // so the navigator always holds the latest text and callbacks.
                    activityNavigator.formatContext = new FormatContext(primaryText, secondaryText, pollingRunnable, pollingRunnable2);
                    Activity currentActivity = activityNavigator.activity;
                    if (currentActivity instanceof BaseActivity) {
                        ((BaseActivity) currentActivity).showBottomBar(primaryText, secondaryText, pollingRunnable, pollingRunnable2);
                    }
                    pollingLifecycle.handler.postDelayed(this, 60000);
                    return;
                }
                return;
            }
            case 21:
                ((app.ui.api.U) this.payload).a.G();
                return;
            // Kind 22 handles the app going to the background. It sets e to true and calls
            // L.e(true), passes the elapsed time to the session tracker unless e0() holds, logs
            // the timestamp, lets the service client run a Z0_2 task when its version test passes,
            // and schedules a batch upload when M0 is enabled.
            case 22: {
                j1_2 backgroundEvent = (j1_2) this.payload;
                P1 callback = backgroundEvent.c;
                long timestamp = backgroundEvent.a;
                long elapsed = backgroundEvent.b;
                ((i1) callback.c).T();
                i1 lifecycle = (i1) callback.c;
                l1_2 sessionTracker = lifecycle.i;
                lifecycle.zzj().E.c("Application going to the background");
                lifecycle.R().L.e(true);
                lifecycle.T();
                lifecycle.e = true;
                y3.k0_2 service = (y3.k0_2) lifecycle.b;
                y3.f_2 settings = service.i;
                Context context = service.a;
                y3.f_2 config = service.i;
                if (!settings.e0()) {
                    sessionTracker.a(false, false, elapsed);
                    sessionTracker.c.a();
                }
                lifecycle.zzj().D.b(timestamp, "Application backgrounded at: timestamp_millis");
                y3.z0_2 dispatcher = lifecycle.U();
                dispatcher.T();
                dispatcher.Y();
                y3.k0_2 owner = (y3.k0_2) dispatcher.b;
                app.ui.api.S0_2 serviceClient = owner.n();
                serviceClient.T();
                serviceClient.Y();
                if (!serviceClient.i0() || serviceClient.S().a1() >= 242600) {
                    app.ui.api.S0_2 client = owner.n();
                    client.T();
                    client.Y();
                    z1 target = client.l0(true);
                    client.d0(new app.ui.api.Z0_2(client, target, 2));
                }
                if (config.c0(null, y3.x_2.M0)) {
                    long latency;
                    // Latency is 1000 ms when X0() holds for the package name and config.d;
                    // otherwise it comes from setting A for the package. The chosen value goes to
                    // a0() on m().
                    if (lifecycle.S().X0(context.getPackageName(), config.d)) {
                        latency = 1000;
                    } else {
                        latency = config.Y(context.getPackageName(), y3.x_2.A);
                    }
                    lifecycle.zzj().F.b(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    service.m().a0(latency);
                    return;
                }
                return;
            }
            // Kind 23 builds the upload components in a fixed order, calling Y() on each before
            // storing it on the worker. It then marks the worker ready with D = true, prunes old
            // trigger rows, records a first-run time if none is set, and calls G().
            case 23: {
                x1_2 worker = (x1_2) this.payload;
                worker.zzl().T();
                app.ui.api.Y_2 uploadState = new app.ui.api.Y_2();
                uploadState.a = worker.C;
                worker.B = uploadState;
                y3.j_2 store = new y3.j_2(worker);
                store.Y();
                worker.c = store;
                y3.f_2 settings = worker.T();
                y3.a0_2 source = worker.a;
                O2.D_2.i(source);
                settings.e = source;
                f1_2 uploadTracker = new f1_2(worker);
                uploadTracker.Y();
                worker.w = uploadTracker;
                H1_2 uploadHelper = new H1_2(worker);
                uploadHelper.Y();
                worker.f = uploadHelper;
                app.ui.api.S_2 uploadSource = new app.ui.api.S_2(worker, 1);
                uploadSource.Y();
                worker.v = uploadSource;
                o1_2 uploadRunner = new o1_2(worker);
                uploadRunner.Y();
                worker.e = uploadRunner;
                worker.d = new app.ui.api.U(worker);
                if (worker.I != worker.J) {
                    worker.zzj().i.a(worker.I, worker.J, "Not all upload components initialized");
                }
                worker.D = true;
                worker.zzl().T();
                y3.j_2 initializedStore = worker.c;
                x1_2.v(initializedStore);
                initializedStore.i1();
                y3.j_2 checkedStore = worker.c;
                x1_2.v(checkedStore);
                checkedStore.T();
                checkedStore.X();
                if (checkedStore.F0()) {
                    app.ui.api.A_2 maxAge = y3.x_2.p0;
                    // A limit of 0 turns pruning off. Otherwise, rows whose timestamp_millis is
                    // further from now than the limit, in either direction, are deleted; with a
                    // limit of 86400000, a row two days old is removed.
                    if (((Long) maxAge.a(null)).longValue() != 0) {
                        SQLiteDatabase database = checkedStore.Z();
                        ((y3.k0_2) checkedStore.b).E.getClass();
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null))});
                        if (delete > 0) {
                            checkedStore.zzj().F.b(delete, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // An a() of 0 means no time has been stored yet, so the current time is written
                // once and is kept on later runs.
                if (worker.w.w.a() == 0) {
                    app.ui.api.X_2 firstRun = worker.w.w;
                    worker.zzb().getClass();
                    firstRun.b(System.currentTimeMillis());
                }
                worker.G();
                return;
            }
            // Kind 24 proceeds only when eligibility d1() returns 1: it calls a() on any pending D
            // task and starts a new thread running a kind-4 j0_2 against the dispatcher. For any
            // other value it logs that the app is not eligible.
            case 24: {
                y3.k0_2 service = (y3.k0_2) this.payload;
                y3.D1_2 eligibility = service.C;
                y3.z0_2 dispatcher = service.G;
                y3.k0_2.b(eligibility);
                eligibility.T();
                if (eligibility.d1() == 1) {
                    y3.k0_2.c(dispatcher);
                    dispatcher.T();
                    y3.o_2 pending = dispatcher.D;
                    if (pending != null) {
                        pending.a();
                    }
                    y3.k0_2.c(dispatcher);
                    y3.j0_2 triggerTask = new y3.j0_2(4);
                    triggerTask.b = dispatcher;
                    new Thread(triggerTask).start();
                    return;
                }
                app.ui.api.N_2 logger = service.w;
                y3.k0_2.e(logger);
                logger.A.c("registerTrigger called but app not eligible");
                return;
            }
            // Any kind outside 0 to 24 lands here, so the payload must then be an e2.c_2 whose b
            // is a y3.k0_2.
            default:
                ((y3.k0_2) ((e2.c_2) this.payload).b).m().a0((Long) y3.x_2.z.a(null));
                return;
        }
    }

    /**
     * Sets kind and payload together; the payload's type must be the one the chosen branch of
     * run() casts to.
     */
    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // The second parameter only selects this overload.
    public TaskRunner(app.ui.api.U target, boolean ignoredFlag) {
        // Kind 21 makes run() call G() on the target's a field.
        this.kind = 21;
        this.payload = target;
    }

    // The second parameter only selects this overload.
    public TaskRunner(x1_2 target, Cf.b_2 ignoredArg) {
        // Kind 23 makes run() run the upload-component initialisation branch on the target.
        this.kind = 23;
        this.payload = target;
    }
}
