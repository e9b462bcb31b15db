package app.platform;

import java.util.ArrayList;
import java.util.List;

/** The process-wide record of problems the monitor found (crashes, a stuck main thread), newest last. */
public final class Registry {
    public static final Registry instance = new Registry();

    private final List<String> reports = new ArrayList<>();

    public synchronized void add(String report) {
        reports.add(report);
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized void clear() {
        reports.clear();
    }
}
