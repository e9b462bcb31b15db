// Stand-in for Crashlytics' report with its session id (CrashlyticsReportWithSessionId) under the short name the code calls (U4.b_2).
package U4;

import java.io.File;

/** A crash report (a), the session it belongs to (b) and the file it is stored in (c). */
public class b_2 {
    public final Object a;
    public final String b;
    public final File c;

    public b_2(Object report, String sessionId, File file) {
        this.a = report;
        this.b = sessionId;
        this.c = file;
    }
}
