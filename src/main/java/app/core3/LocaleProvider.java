package app.core3;

import app.phone2.LocaleSource;

import java.util.Locale;

/**
 * Hands the processor and the session the app's current locale, read from its source each time.
 */
public final class LocaleProvider {
    public final LocaleSource source;

    public LocaleProvider(LocaleSource source) {
        this.source = source;
    }

    public Locale getLocale() {
        return source.getLocale();
    }
}
