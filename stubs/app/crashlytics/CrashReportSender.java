// Stand-in for Firebase Crashlytics' send-reports-on-crash step (the name app.wallet.handlers.CallbackAction kind 29 reads): it keeps the controller it sends through.
package app.crashlytics;

/** Sends the crash reports at crash time through its controller. */
public final class CrashReportSender {
    public final CrashController controller;

    public CrashReportSender(CrashController controller) {
        this.controller = controller;
    }
}
