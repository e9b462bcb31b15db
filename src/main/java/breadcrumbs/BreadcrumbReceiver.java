package breadcrumbs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import eventreceivers.AnalyticsEventSink;

/** Keeps the most recent analytics events as breadcrumbs for crash reports, up to a limit. */
public class BreadcrumbReceiver implements AnalyticsEventSink {
    public static final int MAX_BREADCRUMBS = 64;
    private final List<String> breadcrumbs = new ArrayList<>();
    /** The crash reporter the analytics events are written to as breadcrumbs (null until set). */
    public app.crashlog.CrashReporter controller;

    @Override
    public synchronized void onEvent(Bundle params, String name) {
        if (breadcrumbs.size() == MAX_BREADCRUMBS) {
            breadcrumbs.remove(0);
        }
        breadcrumbs.add(name + " " + params);
    }

    public synchronized List<String> breadcrumbs() {
        return new ArrayList<>(breadcrumbs);
    }
}
