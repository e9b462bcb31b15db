// Written from its caller MultiStepAction (mode 1, kind 1): the startup step that stores the startup data on the app state.
package app.statesteps;

import app.data.StartupData;
import app.state.AppState;

public final class StateDataStep implements Runnable {
    public final AppState state;
    public final StartupData data;
    public final int kind;

    public StateDataStep(AppState state, StartupData data, int kind) {
        this.state = state;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.data = data;
    }
}
