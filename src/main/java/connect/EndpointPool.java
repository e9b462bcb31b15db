// Written from its caller (material.sidesheet.DispatchRunnable kind 16): a pool of server endpoints, filled by its run (DispatchRunnable kind 16).
package connect;

import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.internal.measurement.P1;

import app.subjects.EventSubject;
import material.sidesheet.DispatchRunnable;

/**
 * The endpoints known (and those cached from earlier runs), the ones selected and the ones marked
 * failing, which are not picked. Each fill goes out on updates; the backoff paces the picks, and
 * the timer runs the next fill when the backoff asks to wait.
 */
public final class EndpointPool {
    public boolean closed;
    public final AbstractCollection selected = new LinkedHashSet();
    public final LinkedHashSet endpoints = new LinkedHashSet();
    public final LinkedHashSet cachedEndpoints = new LinkedHashSet();
    public final LinkedHashSet failing = new LinkedHashSet();
    public final Config config;
    public final P1 backoff;
    public final EndpointSelector selector;
    public final Timer timer;
    public final EventSubject updates = new EventSubject();

    public EndpointPool(Config config, P1 backoff, EndpointSelector selector, Sh.s_2 scheduler) {
        this.config = config;
        this.backoff = backoff;
        this.selector = selector;
        this.timer = new Timer(this, scheduler);
    }

    /** How many endpoints the pool holds at most. */
    public static final class Config {
        public final int maxSize;

        public Config(int maxSize) {
            this.maxSize = maxSize;
        }
    }

    /** Runs the pool's fill again after a delay (milliseconds), on the scheduler. */
    public static final class Timer {
        public final EndpointPool pool;
        public final Sh.s_2 scheduler;

        public Timer(EndpointPool pool, Sh.s_2 scheduler) {
            this.pool = pool;
            this.scheduler = scheduler;
        }

        public void schedule(long delay) {
            scheduler.d(new DispatchRunnable(pool, 16), delay, TimeUnit.MILLISECONDS);
        }
    }
}
