// Stand-in for play-services-measurement internals under R8's short name (y3.k0_2): the measurement service.
package y3;

import android.content.Context;

import app.ui.api.N_2;
import app.ui.api.S0_2;

/**
 * The service: a its context, i its settings, C its eligibility, G its dispatcher, w its log, E its
 * clock; n its service client, m its upload scheduler. b, c and e check a component is set up.
 */
public final class k0_2 {
    public final Context a;
    public final f_2 i = new f_2();
    public final D1_2 C = new D1_2();
    public final z0_2 G = new z0_2();
    public final N_2 w = new N_2();
    public final Object E = new Object();
    private final S0_2 client = new S0_2();
    private final Scheduler scheduler = new Scheduler();

    public k0_2(Context context) {
        this.a = context;
        this.G.b = this;
    }

    public S0_2 n() {
        return client;
    }

    public Scheduler m() {
        return scheduler;
    }

    public static void b(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void c(Object component) {
        b(component);
    }

    public static void e(Object component) {
        b(component);
    }

    /** Schedules the next upload after a latency (ms); the last one asked for is kept. */
    public static final class Scheduler {
        public long latency = -1L;

        public void a0(long delay) {
            latency = delay;
        }

        public void a0(Long delay) {
            a0(delay.longValue());
        }
    }
}
