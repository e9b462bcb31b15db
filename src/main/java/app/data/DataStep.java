// Written from its caller MultiStepAction (mode 1, kind 2): the startup step that tells the listener the state reached so far.
package app.data;

import app.listeners.StartupListener;
import app.startup.StartupCoordinator;
import app.state.AppState;
import reactive.completable.EmptyCompletable;

import java.util.function.Supplier;

public final class DataStep implements Supplier {
    public final StartupCoordinator coordinator;
    public final StartupListener listener;
    public final AppState state;
    public final int kind;

    public DataStep(StartupCoordinator coordinator, StartupListener listener, AppState state, int kind) {
        this.coordinator = coordinator;
        this.listener = listener;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        listener.onStartupState(state);
        return EmptyCompletable.INSTANCE;
    }
}
