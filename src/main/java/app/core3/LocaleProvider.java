package app.core3;

import app.phone2.LocaleSource;

import java.util.Locale;

/**
 * Hands the processor and the session the app's current locale, read from its source each time.
 */
public final class LocaleProvider extends DeviceInfoProvider {
    public final LocaleSource source;

    public LocaleProvider(LocaleSource source) {
        this.source = source;
    }

    public Locale getLocale() {
        return source.getLocale();
    }

    /** The current locale, as the session's initialize request sends it. */
    @Override
    public LocaleInfo getLocaleInfo() {
        return new LocaleInfo(getLocale());
    }

    /** The current locale as the app's CoreLocale (language, and region when there is one). */
    public locale.CoreLocale current() {
        Locale current = getLocale();
        String region = current.getCountry();
        return new locale.CoreLocale(current.getLanguage(), region == null || region.isEmpty() ? null : region);
    }
}
