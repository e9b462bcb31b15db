package com.google.firebase.perf.session;

import android.content.Context;

import com.google.firebase.perf.session.gauges.GaugeManager;

import perf.PerfSession;

/**
 * Stand-in for firebase-perf's SessionManager: holds the current perf session and, once it knows
 * the app context, starts gauge collection for a verbose session.
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager(GaugeManager.getInstance(), PerfSession.create());

    public final GaugeManager gaugeManager;
    public PerfSession perfSession;
    public Context appContext;

    public SessionManager(GaugeManager gaugeManager, PerfSession perfSession) {
        this.gaugeManager = gaugeManager;
        this.perfSession = perfSession;
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public PerfSession perfSession() {
        return perfSession;
    }

    /** Runs once the app context is known: keeps it and samples the gauges for a verbose session. */
    public static void b(SessionManager manager, Context context, PerfSession session) {
        manager.appContext = context;
        if (session.isGaugeAndEventCollectionEnabled()) {
            manager.gaugeManager.collect();
        }
    }
}
