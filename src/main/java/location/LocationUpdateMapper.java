// Written from its callers (DispatchingCallback kind 16): maps each location update of the session to the stream the trip screen follows, until the screen's lifecycle ends.
package location;

import app.accounts.Coordinator;
import app.accounts.SessionState;
import app.functional.ValueMapper;
import app.rx.Observable2;

/**
 * Kind 0: each location update becomes a stream of that update, ended when the screen's lifecycle
 * emits (the caller switches to the newest one, so an older update's stream is dropped).
 */
public final class LocationUpdateMapper implements ValueMapper {
    public final Coordinator coordinator;
    public final SessionState session;
    public final Observable2 lifecycle;
    public final int kind;

    public LocationUpdateMapper(Coordinator coordinator, SessionState session, Observable2 lifecycle, int kind) {
        this.coordinator = coordinator;
        this.session = session;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    @Override
    public Object apply(Object update) {
        return Observable2.just(update).takeUntil(lifecycle);
    }
}
