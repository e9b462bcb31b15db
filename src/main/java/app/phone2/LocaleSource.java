package app.phone2;

import java.util.Locale;

/**
 * Where the app's current locale comes from (the one the passenger chose, or the device's).
 */
public interface LocaleSource {
    Locale getLocale();
}
