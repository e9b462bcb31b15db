/*
 * Builds one locale-dependent formatting object on each get call, with the kind given at
 * construction choosing what to build, and reads locale, mode, store and tracker from the
 * RideSession. Kinds 0 to 4 give a DurationFormatter, PlaceStrings, a FormattingDelegate over a
 * shared NumberFormatter, a filled DateFormatSet and a MoneyFormatter; any other kind gives plural
 * rules. Kind 2 shares its NumberFormatter through the static cache, while kinds 0, 3 and 4 build
 * new objects on every call.
 */
package locale;

import text.MessageFormatter;

import home.HomeViewModel;

import app.lookup.FormattingDelegate;
import app.ride2.RideSession;
import app.strings.PlaceStrings;
import app.strings.DefaultPlaceStrings;

import app.strings.TextFormatter;

import lists.ListFactory;

import locale.plural.PluralRules;
import locale.plural.PluralRuleRegistry;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class FormatSupplier implements Supplier {
    public final int kind;
    public final RideSession source;

    public FormatSupplier(RideSession source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // The session's store supplies the strings and its tracker the numbers that the
                // DurationFormatter uses.
                return new DurationFormatter(source.getStore(), source.getTracker());
            case 1: {
                CoreLocale locale = source.locale;
                // Lookup goes from most to least specific: ("pt", "BR") tries "pt_BR", then "pt",
                // then DefaultPlaceStrings. A locale without a region goes straight from its tag
                // to the default.
                PlaceStrings strings = HomeViewModel.loadStrings(locale.toTag());
                if (strings == null) {
                    if (locale.hasRegion()) {
                        strings = HomeViewModel.loadStrings(locale.language);
                        if (strings != null) {
                            return strings;
                        }
                    }
                    strings = new DefaultPlaceStrings(11);
                }
                return strings;
            }
            case 2: {
                CoreLocale resolved = source.locale;
                // Arabic (Libya) uses the English number formats
                if (resolved != null && resolved.language.equalsIgnoreCase("ar")
                        && ("ly".equals(resolved.region) || (resolved.region != null && resolved.region.equalsIgnoreCase("ly")))) {
                    // Region and language match case-insensitively, so ("ar", "LY") and ("AR",
                    // "ly") both resolve to English here.
                    resolved = CoreLocale.ENGLISH;
                }
                // computeIfAbsent runs the ListFactory only for a locale not yet cached, so every
                // supplier with the same resolved locale shares one NumberFormatter. The locale
                // must be non-null, because ConcurrentHashMap rejects null keys.
                NumberFormatter numbers = (NumberFormatter) CachedNumberFormatter.CACHE.computeIfAbsent(resolved, new ListFactory(4));
                return new FormattingDelegate(numbers);
            }
            case 3: {
                CoreLocale coreLocale = source.locale;
                // mode is the digit style: 0 leaves each format with the locale's own digits, and
                // any other value is passed to applyDigits.
                int digitsType = source.mode;
                DateFormatSet formats = new DateFormatSet();
                Locale locale;
                // coreLocale must be non-null here. A region, when present, is passed on so that
                // country-specific patterns are used.
                if (coreLocale.hasRegion()) {
                    locale = new Locale(coreLocale.language, coreLocale.region);
                } else {
                    locale = new Locale(coreLocale.language);
                }
                formats.mediumDate = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                DateFormat shortTime = formats.shortTime = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
                if (digitsType != 0) {
                    DateFormatSet.applyDigits(shortTime, digitsType);
                }
                new SimpleDateFormat("HH:mm", locale);
                DateFormat mediumDateTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
                if (digitsType != 0) {
                    DateFormatSet.applyDigits(mediumDateTime, digitsType);
                }
                formats.mediumTime = mediumDateTime;
                // This instance is styled first; when the field is replaced below, the
                // replacement gets the same digit style.
                DateFormat withZone = formats.dateTimeWithZone = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);
                if (digitsType != 0) {
                    DateFormatSet.applyDigits(withZone, digitsType);
                }
                DateFormat dateTimeWithZone = formats.dateTimeWithZone;
                if (dateTimeWithZone instanceof SimpleDateFormat) {
                    // A base pattern P becomes "EEEE P zzz", with the full weekday name first and
                    // the time zone name last. A format that is not a SimpleDateFormat keeps its
                    // original pattern.
                    String pattern = MessageFormatter.concat("EEEE ", ((SimpleDateFormat) dateTimeWithZone).toPattern(), " zzz");
                    formats.dateTimeWithZone = new SimpleDateFormat(pattern, locale);
                    if (digitsType != 0) {
                        DateFormatSet.applyDigits(formats.dateTimeWithZone, digitsType);
                    }
                }
                DateFormat withWeekday = formats.weekdayDateTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);
                if (digitsType != 0) {
                    DateFormatSet.applyDigits(withWeekday, digitsType);
                }
                DateFormat weekdayDateTime = formats.weekdayDateTime;
                if (weekdayDateTime instanceof SimpleDateFormat) {
                    // The same weekday prefix without the zone: P becomes "EEEE P".
                    String pattern = TextFormatter.concat("EEEE ", ((SimpleDateFormat) weekdayDateTime).toPattern());
                    formats.weekdayDateTime = new SimpleDateFormat(pattern, locale);
                    if (digitsType != 0) {
                        DateFormatSet.applyDigits(formats.weekdayDateTime, digitsType);
                    }
                }
                DateFormat noYear = formats.dateTimeNoYear = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
                if (digitsType != 0) {
                    DateFormatSet.applyDigits(noYear, digitsType);
                }
                DateFormat dateTimeNoYear = formats.dateTimeNoYear;
                // Strip the year together with its separators from the pattern
                if (dateTimeNoYear instanceof SimpleDateFormat) {
                    // The regex removes a run of y letters together with neighbouring separators
                    // or quoted words, e.g. in "d MMM yyyy HH:mm" it matches " yyyy " and gives "d
                    // MMM HH:mm". Here the run becomes one space, so the date and the time stay
                    // apart.
                    SimpleDateFormat simple = (SimpleDateFormat) dateTimeNoYear;
                    simple.applyPattern(simple.toPattern()
                            .replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                            " "));
                }
                formats.longDate = DateFormat.getDateInstance(DateFormat.LONG, locale);
                DateFormat longDateNoYear = DateFormat.getDateInstance(DateFormat.LONG, locale);
                if (longDateNoYear instanceof SimpleDateFormat) {
                    SimpleDateFormat simple = (SimpleDateFormat) longDateNoYear;
                    simple.applyPattern(simple.toPattern()
                            .replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                            ""));
                }
                DateFormat mediumDateNoYear = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                formats.mediumDateNoYear = mediumDateNoYear;
                // The same removal with an empty replacement: "d MMM yyyy" loses " yyyy" and
                // becomes "d MMM".
                if (mediumDateNoYear instanceof SimpleDateFormat) {
                    SimpleDateFormat simple = (SimpleDateFormat) mediumDateNoYear;
                    simple.applyPattern(simple.toPattern()
                            .replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                            ""));
                }
                new SimpleDateFormat("dd/MM/yyyy", locale);
                formats.weekday = new SimpleDateFormat("EEEE", locale);
                // Standalone month letters, with the M fallback in createSimpleDateFormat when L
                // is rejected.
                formats.monthName = DateFormatSet.createSimpleDateFormat("LLLL", locale);
                formats.monthNameYear = DateFormatSet.createSimpleDateFormat("LLLL yyyy", locale);
                new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ZZZ", locale);
                return formats;
            }
            case 4:
                // The tracker is the NumberFormatter that money amounts are formatted with.
                return new MoneyFormatter(source.getTracker());
            default: {
                // Rules are looked up by language alone, so the region never changes them; an
                // unknown language gets PluralRuleRegistry.DEFAULT.
                PluralRules rules = PluralRuleRegistry.BY_LANGUAGE.get(source.locale.language);
                return rules == null ? PluralRuleRegistry.DEFAULT : rules;
            }
        }
    }
}
