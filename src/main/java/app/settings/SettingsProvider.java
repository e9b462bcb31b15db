package app.settings;

import app.api2.VehicleType;
import app.localization.MessageSource;
import app.strings.StringResources;

/**
 * A presenter's settings: the screen texts of the current locale and the message source of a
 * vehicle category (null for the default one).
 */
public interface SettingsProvider {
    /** The texts of the current locale. */
    StringResources strings();

    /** The messages for the given category; null asks for the default category. */
    MessageSource messages(VehicleType category);
}
