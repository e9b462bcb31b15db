package app.connection2;

import app.core3.TraceFactory;
import app.disposables.DisposableRef;
import app.logging.Logger2;
import app.rx.ClientContext;

import java.util.function.Supplier;

/**
 * Follows one connection of the app to its server through the stages of two traces: the app
 * trace ("app_communication_flow"), reported when the session is ready, and the threshold trace,
 * reported only when the session took longer than the threshold (delay) to get ready. The
 * ConnectionTraceListener kinds change its fields, on one executor.
 */
public final class ConnectionTraceTracker {
    public final Logger2 logger = Logger2.getLogger(ConnectionTraceTracker.class);

    public final TraceFactory traceFactory;
    /** Runs the streams that feed the tracker and the threshold timeout. */
    public final ClientContext clientContext;
    /** Whether the session signs in with an auth token; without one no signing stage follows. */
    public final boolean hasAuthToken;
    /** Tells whether a VPN carries the connection (a Boolean). */
    public final Supplier vpnSupplier;
    /** The threshold in milliseconds after which the threshold trace is reported. */
    public final long delay;

    public boolean foreground;
    public boolean enabled;
    /** True until the traces of the first connection attempt have started. */
    public boolean pendingStart = true;
    public ConnectionTrace appTrace;
    public ConnectionTrace thresholdTrace;
    /** When the traces started, in milliseconds. */
    public long scheduledTimeout;
    /** The threshold timeout in progress; null before the first start. */
    public DisposableRef timeoutSubscription;

    public ConnectionTraceTracker(TraceFactory traceFactory, ClientContext clientContext, boolean hasAuthToken, Supplier vpnSupplier, long delay) {
        this.traceFactory = traceFactory;
        this.clientContext = clientContext;
        this.hasAuthToken = hasAuthToken;
        this.vpnSupplier = vpnSupplier;
        this.delay = delay;
    }

    /** Reports the trace with the stages it reached; a null trace or one already reported is left. */
    public void report(ConnectionTrace trace) {
        if (trace == null) {
            return;
        }
        try {
            new ConnectionTraceListener(this, 6).accept(trace);
        } catch (Throwable e) {
            logger.warn(e);
        }
    }

    /**
     * Ends the threshold trace: it is reported only when the threshold has passed since the traces
     * started; a session that got ready sooner leaves it unreported.
     */
    public void finish(ConnectionTrace trace) {
        if (trace == null) {
            return;
        }
        if (System.currentTimeMillis() - scheduledTimeout >= delay) {
            report(trace);
        }
    }

    /** The app trace, as the connection listeners read it. */
    public ConnectionTrace getPrimaryMetric() {
        return appTrace;
    }

    /** The threshold trace, as the connection listeners read it. */
    public ConnectionTrace getSecondaryMetric() {
        return thresholdTrace;
    }
}
