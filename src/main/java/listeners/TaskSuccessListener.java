package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Records an in-app message event once the installation id is known: kind 26 a click on an
 * action, kind 27 a dismissal.
 */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    private final y5.k.MetricsLogger metrics;
    private final C5.h_2 message;
    private final Object detail;
    private final int kind;

    public TaskSuccessListener(y5.k.MetricsLogger metrics, C5.h_2 message, Object detail, int kind) {
        this.metrics = metrics;
        this.message = message;
        this.detail = detail;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object installationId) {
        if (kind == 26) {
            o5.r_2 action = (o5.r_2) detail;
            metrics.events.add("click:" + action.a + ":" + installationId);
        } else {
            o5.q_2 dismissType = (o5.q_2) detail;
            metrics.events.add("dismiss:" + dismissType.name() + ":" + installationId);
        }
    }
}
