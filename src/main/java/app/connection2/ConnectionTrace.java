package app.connection2;

import app.core3.SafeTrace;

import app.enums.EnumOrdinals;

/**
 * Timing of one connection attempt through its stages. Each stamp is -1 until that stage is
 * reached.
 */
public final class ConnectionTrace {
    public final SafeTrace log;
    // 1=CONNECTING, 2=CONNECTED, 3=PROTOCOL_ESTABLISHED, 4=INITIALIZED, 5=SIGNED, 6=SESSION_READY
    public int state;
    public final long startTime;
    public long connectedAt = -1L;
    public long protocolEstablishedAt = -1L;
    public long initializedAt = -1L;
    public long signedAt = -1L;
    public long sessionReadyAt = -1L;
    public String logId;
    public boolean reported;

    /**
     * The start time is taken at construction, and the endpoint counters begin at zero.
     */
    public ConnectionTrace(SafeTrace log) {
        this.log = log;
        startTime = System.currentTimeMillis();
        state = 1;
        log.putMetric("failed_endpoints", 0L);
        log.putMetric("started_endpoints", 0L);
    }

    // Only moves forward by exactly one state.
    public final void advanceTo(int nextState) {
        if (EnumOrdinals.ordinal(nextState) - EnumOrdinals.ordinal(state) == 1) {
            state = nextState;
        }
    }

    /** The trace the stages are reported to (log). */
    public final SafeTrace getSafeTrace() {
        return log;
    }

    /** The log id of the endpoint the attempt went to (logId). */
    public final String getRequestValue() {
        return logId;
    }

    public final void setRequestValue(String value) {
        logId = value;
    }
}
