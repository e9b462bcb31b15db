// Written from its caller MultiStepAction (mode 1): one deferred startup phase (index) run by the coordinator when reached.
package app.startup;

import app.data.StartupData;
import app.state.AppState;

import java.util.function.Supplier;

public final class StartupStep implements Supplier {
    public final StartupCoordinator coordinator;
    public final StartupData data;
    public final AppState state;
    public final int index;

    public StartupStep(StartupCoordinator coordinator, StartupData data, AppState state, int index) {
        this.coordinator = coordinator;
        this.data = data;
        this.state = state;
        this.index = index;
    }

    @Override
    public Object get() {
        return coordinator.runPhase(index, data, state);
    }
}
