// Written from its caller MultiStepAction (mode 1): the last two startup steps, kind 1 marks the state ready, kind 0 finished.
package app.startup;

import app.state.AppState;
import reactive.completable.EmptyCompletable;

import java.util.function.Supplier;

public final class StartupFinalStep implements Supplier {
    public final StartupCoordinator coordinator;
    public final AppState state;
    public final int kind;

    public StartupFinalStep(StartupCoordinator coordinator, AppState state, int kind) {
        this.coordinator = coordinator;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) {
            state.ready = true;
        } else {
            state.finished = true;
        }
        return EmptyCompletable.INSTANCE;
    }
}
