// Written from its callers (app.adapter.ServiceAdapter.isUploadDue): the configured values of the analytics service, with their defaults.
package app.ui.api;

/** The service's configured values. */
public final class Flags {
    private Flags() {
    }

    /** A configured long value: its name and the value used when nothing else is configured. */
    public static final class Flag {
        public final String name;
        public final long defaultValue;

        public Flag(String name, long defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }

    /** How long stored events wait before they are uploaded: one hour. */
    public static final Flag uploadInterval = new Flag("upload_interval", 3_600_000L);
}
