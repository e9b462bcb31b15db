// Written from its caller MultiStepAction (mode 1): the state the startup steps write in turn, so each later step sees what the earlier ones left.
package app.state;

import app.data.StartupData;
import app.settings.SettingsSource;

/** What the startup has reached: the data and settings it took, the last phase run, and whether it is ready and finished. */
public final class AppState {
    public StartupData data;
    public SettingsSource settings;
    /** The last startup phase run (-1 before the first). */
    public int phase = -1;
    public boolean ready;
    public boolean finished;
}
