// Stand-in for Firebase Crashlytics' CrashlyticsController (the names app.wallet.handlers.CallbackAction calls): no crash report is kept or sent here.
package app.crashlytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The crash reporting controller: its report manager and its worker threads. */
public final class CrashController {
    public final ReportManager reportManager = new ReportManager();
    public final Workers workers = new Workers();

    /** Sends the analytics events waiting for a crash report; there are none, so the task succeeds at once. */
    public static Task<Void> flushPendingEvents(CrashController controller) {
        return Tasks.forResult(null);
    }

    /** Sends the stored crash reports; none are stored, so the task succeeds at once. */
    public static final class ReportManager {
        public Task<Void> sendReports(String sessionId, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    /** The controller's worker: one daemon thread. */
    public static final class Workers {
        public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
            thread.setDaemon(true);
            return thread;
        });
    }
}
