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
    /** The marker file a crash leaves for the next start (app.cache.CallableTask kind 8 looks for it). */
    public final CrashMarker crashMarker = new CrashMarker("crash_marker", null);
    /** The native crashes recorded; none are here. */
    public final NativeCrashes nativeCrashes = new NativeCrashes();

    /** The id of the current session; null: no session is recorded here. */
    public String sessionId() {
        return null;
    }

    /** The crash marker: a file name in a store (an app.files.CallbackStore). */
    public static final class CrashMarker {
        public final String fileName;
        public Object store;

        public CrashMarker(String fileName, Object store) {
            this.fileName = fileName;
            this.store = store;
        }
    }

    /** The record of native crashes; none are recorded here. */
    public static final class NativeCrashes {
        public boolean hasCrashFor(String sessionId) {
            return false;
        }
    }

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
