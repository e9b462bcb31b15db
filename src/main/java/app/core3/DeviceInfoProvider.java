// Written from its callers (SessionManager2): what the session reads of the device when it initializes, its locale.
package app.core3;

import java.util.Locale;

/** Gives the device's locale, as the session's initialize request sends it (the session's LocaleProvider is one). */
public class DeviceInfoProvider {

    /** The device's current locale. */
    public LocaleInfo getLocaleInfo() {
        return new LocaleInfo(Locale.getDefault());
    }

    /** A locale, as the server is told it: its language tag (for example "en-US"). */
    public static final class LocaleInfo {
        public final Locale locale;

        public LocaleInfo(Locale locale) {
            this.locale = locale;
        }

        public String getLocale() {
            return locale.toLanguageTag();
        }
    }
}
