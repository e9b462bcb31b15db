/*
 * Handles every stream that feeds connection tracing, one instance per stream, with kind choosing
 * the stream: 0 the foreground flag, 1 the session-ready flag, 2 the validated flag stored as
 * enabled, 3 the connected flag (ignored), 4 ConnectionState, 5 SessionEvent, and any other kind a
 * ConnectionTrace to write out. Every kind reads and replaces the shared ConnectionTraceTracker
 * fields: both traces, the timeout subscription and pendingStart. CONNECTING opens the traces,
 * session events stamp the middle stages, and session ready closes them. IDLE, backgrounding or
 * most other session events drop them.
 */
package app.connection2;

import app.core3.SafeTrace;

import app.core3.TraceFactory;

import app.enums.EnumOrdinals;

import app.functional.ValueConsumer;

import disposal.DisposableHelper;

import app.logging.Logger2;

import app.rx.ClientContext;

import app.session.SessionEvent;

import app.tasks.TimeoutTask;

import java.util.concurrent.TimeUnit;

public final class ConnectionTraceListener implements ValueConsumer {
    public final int kind;

    public final ConnectionTraceTracker tracker;

    public ConnectionTraceListener(ConnectionTraceTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                boolean foreground = (Boolean) obj;

                ConnectionTraceTracker traceTracker = tracker;
                // Only a switch from foreground to background acts here. The threshold trace is
                // dropped and its timeout cancelled, while appTrace stays open and can still be
                // reported.
                if (traceTracker.foreground && !foreground) {
                    traceTracker.logger.info("Stopped tracking of connection traces because of app backgrounded.");
                    traceTracker.thresholdTrace = null;
                    DisposableHelper.dispose(traceTracker.timeoutSubscription);
                }
                // Stored for every value, so the next event compares against the latest flag.
                traceTracker.foreground = foreground;
                break;
            case 1:

                boolean validated = (Boolean) obj;
                // A false value leaves the traces as they are; only true closes them.
                if (!validated) {
                    break;
                }

                traceTracker = tracker;
                Logger2 logger = traceTracker.logger;
                // Each trace is stamped inside its own try, so a failure on one is logged and the
                // other is still stamped. advanceTo moves a trace forward by exactly one state, so
                // a trace that never reached SIGNED keeps its earlier state even though
                // sessionReadyAt is set.
                if (traceTracker.appTrace != null) {
                    try {
                        traceTracker.appTrace.sessionReadyAt = System.currentTimeMillis();
                        traceTracker.appTrace.advanceTo(6);
                    } catch (Throwable e) {
                        logger.warn(e);
                    }
                }

                if (traceTracker.thresholdTrace != null) {
                    try {
                        traceTracker.thresholdTrace.sessionReadyAt = System.currentTimeMillis();
                        traceTracker.thresholdTrace.advanceTo(6);
                    } catch (Throwable e) {
                        logger.warn(e);
                    }
                }

                // appTrace goes to report and thresholdTrace goes to finish. Both fields are then
                // cleared and the timeout disposed, so later events for this attempt find no trace
                // to update.
                traceTracker.report(traceTracker.appTrace);
                traceTracker.finish(traceTracker.thresholdTrace);
                traceTracker.appTrace = null;
                traceTracker.thresholdTrace = null;
                DisposableHelper.dispose(traceTracker.timeoutSubscription);
                break;
            case 2:
                boolean enabled = (Boolean) obj;
                // Only stored here; no kind in this method reads it.
                tracker.enabled = enabled;
                break;
            case 3:
                // The connected state is received but not tracked.
                break;
            case 4:
                ConnectionState state = (ConnectionState) obj;
                traceTracker = tracker;
                ClientContext clientContext = traceTracker.clientContext;
                TraceFactory traceFactory = traceTracker.traceFactory;
                // Traces start only once per pending start. The CONNECTING ordinal clears the
                // flag, so later state changes other than IDLE are ignored.
                if (!traceTracker.pendingStart && state.ordinal() != 0) {
                    break;
                }

                // IDLE (ordinal 0) discards both traces without reporting them. CONNECTING
                // (ordinal 1) opens them. CONNECTED (ordinal 2) changes nothing.
                switch (state.ordinal()) {
                    case 0:
                        traceTracker.appTrace = null;
                        traceTracker.thresholdTrace = null;
                        break;
                    case 1:
                        // Cleared before the traces are built, so a second CONNECTING, which
                        // onIdle and onStarted can both send, does not replace the traces just
                        // opened.
                        traceTracker.pendingStart = false;
                        // Both traces start at state 1 with startTime taken now, so every stage
                        // duration is measured from this moment.
                        traceTracker.appTrace = new ConnectionTrace(traceFactory.createTrace("app_communication_flow"));
                        traceTracker.thresholdTrace = new ConnectionTrace(traceFactory.createTrace("app_communication_flow_threshold"));
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        traceTracker.scheduledTimeout = ClientContext.now(unit);
                        // The timeout task is scheduled on the client context after the tracker's
                        // delay in milliseconds. The returned handle is kept so that closing,
                        // backgrounding or detaching can cancel it.
                        traceTracker.timeoutSubscription = clientContext.schedule(new TimeoutTask(traceTracker, 12), traceTracker.delay, unit);
                }
                break;
            case 5:
                SessionEvent event = (SessionEvent) obj;
                traceTracker = tracker;
                logger = traceTracker.logger;
                // Session event ordinals 2 to 7 and 9 to 18 discard both traces without reporting
                // them. Ordinal 8 stamps INITIALIZED and 21 stamps SIGNED. Any other ordinal, such
                // as 0, 1, 19 or 20, is ignored.
                switch (event.ordinal()) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                        traceTracker.appTrace = null;
                        traceTracker.thresholdTrace = null;
                        break;
                    case 8:
                        if (traceTracker.appTrace != null) {
                            try {
                                traceTracker.appTrace.initializedAt = System.currentTimeMillis();
                                traceTracker.appTrace.advanceTo(4);
                            } catch (Throwable e) {
                                logger.warn(e);
                            }
                        }

                        if (traceTracker.thresholdTrace != null) {
                            try {
                                traceTracker.thresholdTrace.initializedAt = System.currentTimeMillis();
                                traceTracker.thresholdTrace.advanceTo(4);
                            } catch (Throwable e) {
                                logger.warn(e);
                            }
                        }

                        // Without an auth token the attempt ends at INITIALIZED, so both traces
                        // are closed here. With a token they stay open for SIGNED and session
                        // ready.
                        if (!traceTracker.hasAuthToken) {
                            traceTracker.report(traceTracker.appTrace);
                            traceTracker.finish(traceTracker.thresholdTrace);
                            traceTracker.appTrace = null;
                            traceTracker.thresholdTrace = null;
                            DisposableHelper.dispose(traceTracker.timeoutSubscription);
                        }
                        break;
                    case 21:
                        if (traceTracker.appTrace != null) {
                            try {
                                traceTracker.appTrace.signedAt = System.currentTimeMillis();
                                traceTracker.appTrace.advanceTo(5);
                            } catch (Throwable e) {
                                logger.warn(e);
                            }
                        }

                        if (traceTracker.thresholdTrace != null) {
                            try {
                                traceTracker.thresholdTrace.signedAt = System.currentTimeMillis();
                                traceTracker.thresholdTrace.advanceTo(5);
                            } catch (Throwable e) {
                                logger.warn(e);
                            }
                        }
                }
                break;
            default:
                ConnectionTrace connectionTrace = (ConnectionTrace) obj;

                traceTracker = tracker;
                boolean hasAuthToken = traceTracker.hasAuthToken;
                // Read through the tracker's cached VPN supplier and cast, so that supplier must
                // yield a Boolean.
                boolean hasConnection = (Boolean) traceTracker.vpnSupplier.get();
                SafeTrace log = connectionTrace.log;
                // reported makes this one-shot: a second pass with the same trace writes nothing.
                if (!connectionTrace.reported) {
                    connectionTrace.reported = true;
                    // Each stage metric is written only once the trace's state is far enough
                    // along, and it measures from the previous stage's stamp. A stamp still at -1
                    // gives -1. For example, startTime 1000 and connectedAt 1400 give connected_in
                    // 400.
                    if (EnumOrdinals.ordinal(connectionTrace.state) >= 1) {
                        long connectedDuration = connectionTrace.connectedAt < 0L ? -1L : connectionTrace.connectedAt - connectionTrace.startTime;
                        log.putMetric("connected_in", connectedDuration);
                    }

                    if (EnumOrdinals.ordinal(connectionTrace.state) >= 2) {
                        long establishedDuration = connectionTrace.protocolEstablishedAt < 0L ? -1L : connectionTrace.protocolEstablishedAt - connectionTrace.connectedAt;
                        log.putMetric("protocol_established_in", establishedDuration);
                    }

                    if (EnumOrdinals.ordinal(connectionTrace.state) >= 3) {
                        long initializedDuration = connectionTrace.initializedAt < 0L ? -1L : connectionTrace.initializedAt - connectionTrace.protocolEstablishedAt;
                        log.putMetric("initialized_in", initializedDuration);
                    }

                    if (EnumOrdinals.ordinal(connectionTrace.state) >= 4) {
                        long signedDuration = connectionTrace.signedAt < 0L ? -1L : connectionTrace.signedAt - connectionTrace.initializedAt;
                        log.putMetric("signed_in", signedDuration);
                    }

                    if (EnumOrdinals.ordinal(connectionTrace.state) >= 5) {
                        long readyDuration = connectionTrace.sessionReadyAt < 0L ? -1L : connectionTrace.sessionReadyAt - connectionTrace.signedAt;
                        log.putMetric("session_ready_in", readyDuration);
                    }

                    // log_id is set only when an endpoint id was recorded on the trace.
                    if (connectionTrace.logId != null) {
                        log.setAttribute("log_id", connectionTrace.logId);
                    }

                    String stateLabel;
                    // A state outside 1 to 6 reaches throw null, which throws NullPointerException
                    // after reported is already set, so that trace is never stopped.
                    switch (connectionTrace.state) {
                        case 1:
                            stateLabel = "CONNECTING";
                            break;
                        case 2:
                            stateLabel = "CONNECTED";
                            break;
                        case 3:
                            stateLabel = "PROTOCOL_ESTABLISHED";
                            break;
                        case 4:
                            stateLabel = "INITIALIZED";
                            break;
                        case 5:
                            stateLabel = "SIGNED";
                            break;
                        case 6:
                            stateLabel = "SESSION_READY";
                            break;
                        default:
                            throw null;
                    }

                    log.setAttribute("last_state", stateLabel);
                    log.setAttribute("has_auth_token", String.valueOf(hasAuthToken));
                    log.setAttribute("vpn", hasConnection ? "true" : "false");
                    // stop comes last, after every metric and attribute has been put on the trace.
                    log.stop();
                }
        }

    }
}
