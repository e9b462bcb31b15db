// Written from its caller (app.document.DocumentJob, which sends context.provider.get().getValue() as an autocomplete request's locale): the locale searches are sent in.
package app.gateway;

import java.util.Locale;
import java.util.function.Supplier;

/** Gives, each time it is asked, the language tag of the locale a search is sent in. */
public final class SearchLocale {
    public final Supplier<Tag> provider;

    public SearchLocale(Supplier<Locale> locales) {
        this.provider = () -> new Tag(locales.get().toLanguageTag());
    }

    /** The device's default locale, read at each search. */
    public SearchLocale() {
        this(Locale::getDefault);
    }

    /** One language tag, such as "en-US". */
    public static final class Tag {
        public final String value;

        public Tag(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
