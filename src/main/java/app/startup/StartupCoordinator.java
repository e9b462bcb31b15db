// Written from its caller MultiStepAction (mode 1): runs the startup's phases over the app state, one after another.
package app.startup;

import app.data.StartupData;
import app.rx.Completable;
import app.state.AppState;
import reactive.completable.EmptyCompletable;

/** Records each phase on the state as it runs; a phase is done at once (its work is the state it writes). */
public final class StartupCoordinator {

    /** Runs phase on the state with the data: the state records the phase (and the data, where it has none yet). */
    public Completable runPhase(int phase, StartupData data, AppState state) {
        if (state.data == null) {
            state.data = data;
        }
        state.phase = phase;
        return EmptyCompletable.INSTANCE;
    }
}
