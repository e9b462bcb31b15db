package com.google.firebase.perf.session.gauges;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-perf's gauge manager: samples the process's memory use while a session
 * collects gauges (one sample per call to {@code collect}), kept for the perf session.
 */
public final class GaugeManager {

    private static final GaugeManager INSTANCE = new GaugeManager();
    private final List<long[]> samples = new ArrayList<>();

    private GaugeManager() {
    }

    public static GaugeManager getInstance() {
        return INSTANCE;
    }

    /** Takes one sample: the time and the heap bytes in use. */
    public synchronized void collect() {
        Runtime runtime = Runtime.getRuntime();
        samples.add(new long[] {System.currentTimeMillis(), runtime.totalMemory() - runtime.freeMemory()});
    }

    public synchronized List<long[]> getSamples() {
        return new ArrayList<>(samples);
    }
}
