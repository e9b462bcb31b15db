package U4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for firebase-crashlytics' CrashlyticsController (shortened U4.m_2): its crash handler n,
 * reporting coordinator m, the open session e() and c(key, flag), which writes a session entry.
 */
public class m_2 {
    /** The uncaught exception handler; e is set while it handles a crash. */
    public static final class CrashHandler {
        public final AtomicBoolean e = new AtomicBoolean();
    }

    /** Keeps the non-fatal events reported through n. */
    public static final class ReportingCoordinator {
        public final List<Object[]> events = new ArrayList<>();

        public synchronized void n(Throwable error, Thread thread, String type, W4.c_2 metadata, boolean fatal) {
            events.add(new Object[] {error, thread.getName(), type, metadata, fatal});
        }
    }

    public CrashHandler n;
    public final ReportingCoordinator m = new ReportingCoordinator();
    public volatile String session;
    public final List<String> entries = new ArrayList<>();

    public String e() {
        return session;
    }

    public synchronized void c(String entry, boolean urgent) {
        entries.add(entry);
    }
}
