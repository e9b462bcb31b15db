package app.ride.ui;

/**
 * Settings section
 */

public enum SettingsSection {

    /**
     * Bonuses section
     */

    BONUSES,

    /**
     * Safety section
     */

    SAFETY,

    /**
     * Auto top up section
     */

    AUTO_TOP_UP
}
