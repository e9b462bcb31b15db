/*
 * Holds a language code and an optional region, and works as a map key: equals and hashCode use
 * both fields, so ("en", null) and ("en", "GB") are different keys. ENGLISH is the language-only
 * English locale that other code falls back to.
 */
package locale;

import text.MessageFormatter;

import app.strings.TextFormatter;

import java.util.Objects;

public final class CoreLocale {
    public static final CoreLocale ENGLISH = new CoreLocale("en", null);

    public final String language;
    public final String region;   // nullable

    public CoreLocale(String language, String region) {
        this.language = language;
        this.region = region;
    }

    // Joins language and region with an underscore when a region is set.
    public String toTag() {
        // For example ("pt", "BR") gives "pt_BR", and ENGLISH gives just "en".
        return region != null
            ? TextFormatter.join(language, "_", region)
            : language;
    }

    public boolean hasRegion() {
        return region != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoreLocale)) return false;
        CoreLocale that = (CoreLocale) o;
        // Objects.equals lets two null regions match.
        return Objects.equals(language, that.language) &&
               Objects.equals(region, that.region);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, region);
    }

    @Override
    public String toString() {
        return MessageFormatter.concat("CoreLocale{language='", language, "', region='", region, "'}");
    }

    /** The language code (language), under the name the referral link builder reads. */
    public String getLanguage() {
        return language;
    }
}
