package app.flow4;

import Sh.t_2;

/**
 * Supplies a t_2 flow on request.
 */
public interface FlowProvider {
    t_2 getFlow();

    /** The flow as a single, as the device checks run it (app.root2.DetectionSupport). */
    default app.rx.Single2<?> runCheck() {
        return app.rx.Single2.from(getFlow());
    }
}
