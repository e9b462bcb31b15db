// Stand-in for play-services-measurement internals under R8's short name (y3.x_2): the measurement flags, each a default value read through a(null).
package y3;

import app.ui.api.A_2;

/** The flags read by TaskRunner: M0 and A (flag keys), p0 the trigger-uri max age, z the upload delay. */
public final class x_2 {
    public static final A_2 M0 = new A_2("measurement.sgtm.upload_queue", Boolean.FALSE);
    public static final A_2 A = new A_2("measurement.upload.minimum_delay", 500L);
    public static final A_2 p0 = new A_2("measurement.trigger_uri.max_age", 0L);
    public static final A_2 z = new A_2("measurement.upload.backoff", 60000L);

    private x_2() {
    }
}
