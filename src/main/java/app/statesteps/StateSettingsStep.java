// Written from its caller MultiStepAction (mode 1, kind 1): the startup step that stores the session settings on the app state.
package app.statesteps;

import app.settings.SettingsSource;
import app.state.AppState;

public final class StateSettingsStep implements Runnable {
    public final AppState state;
    public final SettingsSource settings;
    public final int kind;

    public StateSettingsStep(AppState state, SettingsSource settings, int kind) {
        this.state = state;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.settings = settings;
    }
}
