package app.events;

import app.core3.LocationSetting;

public interface EventListener2 {

    /**
     * Called with the location setting that triggered the event.
     */
    void onEvent(LocationSetting locationSetting);

    /** The same event under the name NightModeSettings calls. */
    default void onNightModeChanged(LocationSetting locationSetting) {
        onEvent(locationSetting);
    }

}
