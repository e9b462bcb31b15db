package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import appstate.AppStateTracker;
import com.google.firebase.perf.session.gauges.GaugeManager;
import app.dispatch7.CardInfoBase;
import transport.TraceTransport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for firebase-perf's custom trace: a named span from start to stop with counters and
 * attributes; starting it takes a gauge sample. The perf backend can't be reached, so a stopped
 * trace keeps its numbers here ({@code durationMicros}, {@code counters}, {@code attributes}).
 */
public class Trace {

    public final String name;
    public final TraceTransport transport;
    public final CardInfoBase clock;
    public final AppStateTracker appStateTracker;
    public final GaugeManager gaugeManager;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    private long startMicros = -1;
    private long endMicros = -1;

    public Trace(String name, TraceTransport transport, CardInfoBase clock, AppStateTracker appStateTracker, GaugeManager gaugeManager) {
        this.name = name;
        this.transport = transport;
        this.clock = clock;
        this.appStateTracker = appStateTracker;
        this.gaugeManager = gaugeManager;
    }

    private static long nowMicros() {
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    /** Starts the trace (once). */
    public void start() {
        if (startMicros >= 0) return;
        startMicros = nowMicros();
        gaugeManager.collect();
    }

    /** Stops the trace (once, after start). */
    public void stop() {
        if (startMicros < 0 || endMicros >= 0) return;
        endMicros = nowMicros();
    }

    public boolean isStarted() {
        return startMicros >= 0;
    }

    public boolean isStopped() {
        return endMicros >= 0;
    }

    public long durationMicros() {
        return endMicros >= 0 ? endMicros - startMicros : startMicros >= 0 ? nowMicros() - startMicros : 0;
    }

    public void incrementMetric(String metric, long by) {
        counters.merge(metric, by, Long::sum);
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }
}
