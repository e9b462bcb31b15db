// Stand-in for datatransport-runtime's upload alarm receiver (the name app.navigation.order.TaskDispatcher kind 9 uses): the settings it was scheduled with hold the transport target to upload.
package delivery;

/** An upload scheduled for one transport target. */
public final class ReportSender {
    public final Settings settings;

    public ReportSender(Object target) {
        this.settings = new Settings(target);
    }

    /** What the upload was scheduled with: the target. */
    public static final class Settings {
        public final Object target;

        public Settings(Object target) {
            this.target = target;
        }
    }
}
