// Written from its caller MultiStepAction (mode 1, DataStep): told the startup state once the data and settings steps have run.
package app.listeners;

import app.state.AppState;

public interface StartupListener {
    void onStartupState(AppState state);
}
