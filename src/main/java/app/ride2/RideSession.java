package app.ride2;

import config.AppConfig;
import app.api2.VehicleType;
import codes.CategoryCodes;
import app.locale2.LocalizedStrings2;
import holder.CacheHolder;
import locale.CoreLocale;
import locale.DateFormatSet;
import locale.DurationFormatter;
import locale.FormatSupplier;
import locale.MoneyFormatter;
import locale.NumberFormatter;
import locale.UnitLabels;
import app.localization.MessageSource;
import localization.ServiceMessage;
import app.logging.Logger2;
import lookup.ResolverLookup;
import app.messages.DistanceUnit;
import app.messages.LocalizedEntry;
import app.messages.LocalizedString;
import locale.plural.PluralRules;
import resolvers.FallbackResolver;
import app.payment3.StringSource;
import app.strings.PlaceStrings;
import util.CommonUtils;
import app.values.ResolvedValue;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds one locale plus formatters and string sources built lazily from it; setLocale clears them
 * all so the next getter rebuilds them for the new locale.
 */
public final class RideSession extends app.format.FormatSettings implements app.strings.LocalizationSettings, app.settings.SettingsProvider, app.settings.SettingsSource, app.resources.ResourceProvider {
    public final Logger2 logger;
    public CoreLocale locale;

    public PlaceStrings store;
    public NumberFormatter tracker;
    public MoneyFormatter gateway;
    public UnitLabels scheduler;
    public DurationFormatter dispatcher;
    public DateFormatSet repository;
    public PluralRules notifier;
    public int mode;
    public DistanceUnit distanceUnit;
    public ResolvedValue formatter;
    public StringSource resolver;
    /**
     * Final and created once in the constructor, so setLocale may only clear its value, never
     * replace the holder.
     */
    public final CacheHolder categoryCache;
    /**
     * The logger and the localizers the screen controllers build and cache on the session
     * (BaseController's getters); setLocale clears the localizers with the others.
     */
    public Logger2 log;
    public ResolvedValue timeLocalizer;
    public UnitLabels distanceLocalizer;
    public DistanceUnit measurementSystem;
    public DurationFormatter speedLocalizer;
    public PluralRules routeLocalizer;

    /**
     * Creates a session with the default locale.
     */
    public RideSession() {
        CoreLocale locale = CoreLocale.ENGLISH;
        this.logger = Logger2.getLogger(getClass());
        this.log = this.logger;
        // setLocale runs before categoryCache is assigned, which is why setLocale checks the cache
        // for null.
        this.setLocale(locale);

        // Single-entry cache of the message source for the last category type
        CacheHolder cache = new CacheHolder(0);
        // Starts with key "ride" and a null value, so the first resolveProvider call always loads.
        cache.key = "ride";
        this.categoryCache = cache;
    }

    /** The feedback screens' texts: the session's (getStore), with the message form's own from the general texts. */
    public PlaceStrings getStrings() {
        MessageSource general = session();
        return general instanceof app.labels.LabelSource ? new app.strings.FeedbackStrings(getStore(), (app.labels.LabelSource) general) : getStore();
    }

    /** The app's build settings (AppConfig.current), as the fare screen computes its titles with them. */
    public AppConfig getConfig() {
        return AppConfig.current;
    }

    public PlaceStrings getStore() {
        // The field is written back with whatever getOrCreate returns, so later calls reuse it
        // until setLocale resets it to null.
        return store = (PlaceStrings) CommonUtils.getOrCreate(store, new FormatSupplier(this, 1));
    }

    /** The general screen texts (no vehicle category), as the screens read them through session(). */
    public MessageSource session() {
        return resolveProvider(null);
    }

    /** The same as getGateway. */
    public MoneyFormatter moneyFormatter() {
        return getGateway();
    }

    /** The money formatter (getGateway), under the name the order screen calls it by. */
    public MoneyFormatter getFormatter() {
        return getGateway();
    }

    /** The same as getTracker. */
    public NumberFormatter numberFormatter() {
        return getTracker();
    }

    /** The same as getTracker, under the name the countdown texts call. */
    public NumberFormatter formatter() {
        return getTracker();
    }

    /** The same as getRepository. */
    public DateFormatSet dateFormat() {
        return getRepository();
    }

    /** The same as dateFormat, under the name the list rows call. */
    public DateFormatSet dateFormats() {
        return getRepository();
    }

    /** The same as resolveProvider, under the name the card screens call it (null: the default category). */
    public MessageSource messages(VehicleType category) {
        return resolveProvider(category);
    }

    /** The same as resolveProvider, under the name the order status texts call. */
    public MessageSource resolve(VehicleType category) {
        return resolveProvider(category);
    }

    public MessageSource resolveProvider(VehicleType category) {
        // Get current locale
        CoreLocale locale = this.locale;

        // Determine this category type
        int categoryType = getCategoryType(category);

        // Get category type name
        String typeName = getCategoryTypeName(categoryType);

        // Reloads when nothing is cached or the type name changed; switching between two
        // categories reloads on every switch, since only one entry is kept.
        if (this.categoryCache.value == null || !typeName.equals(this.categoryCache.key)) {
            this.categoryCache.key = typeName;
            this.categoryCache.value = loadStrings(locale, typeName);
        }
        return (MessageSource) this.categoryCache.value;
    }

    // 0 means no category; other codes are turned into a type name by getCategoryTypeName
    private int getCategoryType(VehicleType category) {
        if (category == null) {
            return 0;
        }

        switch (category.ordinal()) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7:
            case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15:
            case 16: case 17: case 18: case 19: case 20: case 21:
            case 23: case 24: case 25: case 26: case 27: case 28: case 29: case 30:
            case 31: case 32: case 33: case 34: case 35: case 36: case 37:
            case 40:
            case 60: case 61: case 62: case 63: case 64: case 65:
            case 67: case 68: case 69: case 70: case 71: case 72: case 73:
                return 1;

            case 22:
            case 39:
            case 42: case 43: case 44: case 45: case 46: case 47:
            case 59:
                return 2;

            case 38:
            case 41:
            case 48: case 49: case 50: case 51:
                return 4;

            case 52: case 53: case 54: case 55: case 56: case 57: case 58:
            case 66:
                return 3;

            default:
                return 0;
        }
    }

    /**
     * Code 0 gives an empty name, which still goes through lookup and falls back to
     * LocalizedStrings2 when nothing is found.
     */
    private String getCategoryTypeName(int categoryType) {
        if (categoryType == 0) {
            return "";
        }
        String type;
        switch (CategoryCodes.ordinal(categoryType)) {
            case 0:
                type = "ride";
                break;
            case 1:
                type = "courier";
                break;
            case 2:
                type = "expert";
                break;
            case 3:
                type = "technician";
                break;
            default:
                type = "";
        }
        return type;
    }

    /**
     * Tries the full locale tag first, then the bare language only if the locale has a region,
     * then a built-in default, so the result is never null.
     */
    private MessageSource loadStrings(CoreLocale locale, String typeName) {
        MessageSource strings = ResolverLookup.lookup(locale.toTag(), typeName);
        if (strings == null) {
            if (locale.hasRegion()) {
                strings = ResolverLookup.lookup(locale.language, typeName);
            }
        }

        if (strings == null) {
            strings = createDefaultResolver(typeName);
        }
        return strings;
    }

    private MessageSource createDefaultResolver(String typeName) {
        switch (typeName) {
            case "ride":
                return new ServiceMessage(2);
            case "courier":
                return new ServiceMessage(0);
            case "expert":
                return new ServiceMessage(1);
            case "technician":
                return new ServiceMessage(3);
            default:
                return new LocalizedStrings2(25);
        }
    }

    public DateFormatSet getRepository() {
        return repository = (DateFormatSet) CommonUtils.getOrCreate(repository, new FormatSupplier(this, 3));
    }

    public StringSource getResolver() {
        return resolver = (StringSource) CommonUtils.getOrCreate(resolver, new FallbackResolver(this, 1));
    }

    public MoneyFormatter getGateway() {
        return gateway = (MoneyFormatter) CommonUtils.getOrCreate(gateway, new FormatSupplier(this, 4));
    }

    public NumberFormatter getTracker() {
        return tracker = (NumberFormatter) CommonUtils.getOrCreate(tracker, new FormatSupplier(this, 2));
    }

    /**
     * Picks an entry by locale. An exact match wins at once. Otherwise the first entry with the
     * same language is used. Failing that, an English entry is used, and failing that, the first
     * entry. Returns null for a null name or an empty list.
     */
    public String findLocalizedName(LocalizedString name) {
        // Get current locale
        CoreLocale locale = this.locale;

        if (name == null) {
            return null;
        }

        ArrayList entries = name.stringsByLocale;
        String value = null;
        boolean languageFound = false;
        boolean defaultFound = false;

        // Iterate over all entries
        for (Object item : entries == null ? Collections.EMPTY_LIST : entries) {
            LocalizedEntry entry = (LocalizedEntry) item;

            // Parse entry locale, keys look like "language_REGION"
            String language = entry.key;
            String region;
            if (language != null) {
                int separator = language.indexOf('_');
                if (separator >= 0) {
                    region = language.substring(separator + 1);
                    language = language.substring(0, separator);
                } else {
                    region = null;
                }
            } else {
                region = null;
            }
            // An entry with no key, or one that normalizes to null, counts as English.
            String normalizedLanguage = CommonUtils.normalize(language);
            CoreLocale entryLocale;
            if (normalizedLanguage == null) {
                entryLocale = CoreLocale.ENGLISH;
            } else {
                entryLocale = new CoreLocale(normalizedLanguage, CommonUtils.normalize(region));
            }

            // Check exact match
            if (entryLocale.equals(locale)) {
                value = entry.value;
                break;
            }

            // Check language match
            if (!languageFound) {
                if (entryLocale.language.equals(locale.language)) {
                    value = entry.value;
                    languageFound = true;
                    continue;
                }

                // Check default locale
                if (!defaultFound && entryLocale.equals(CoreLocale.ENGLISH)) {
                    value = entry.value;
                    defaultFound = true;
                }
            }
        }

        // If no match found, use first entry
        if (value == null && CommonUtils.isNotEmpty(entries)) {
            LocalizedEntry firstEntry = (LocalizedEntry) entries.get(0);
            return firstEntry.value;
        }
        return value;
    }

    /**
     * Every cached field depends on the locale, so all are cleared. Code that keeps a reference
     * obtained earlier still holds the formatter for the old locale.
     */
    /**
     * Called by each screen controller once its stream is set up. The session is ready from its
     * constructor (locale set, formatters built on first use), so nothing more is needed here.
     */
    public void initialize() {
    }

    /**
     * The format locale, as the processor sets it from the device (its time and currency formats
     * follow it): the session's texts and formatters follow it too.
     */
    @Override
    public void setLocale(java.util.Locale locale) {
        super.setLocale(locale);
        String country = locale.getCountry();
        setLocale(new CoreLocale(locale.getLanguage(), country.isEmpty() ? null : country));
    }

    public void setLocale(CoreLocale locale) {
        // Update base fields
        this.locale = locale;

        this.store = null;
        this.tracker = null;
        this.gateway = null;
        this.scheduler = null;
        this.dispatcher = null;
        this.repository = null;
        this.notifier = null;

        this.formatter = null;

        this.resolver = null;
        this.timeLocalizer = null;
        this.distanceLocalizer = null;
        this.speedLocalizer = null;
        this.routeLocalizer = null;

        if (this.categoryCache != null) {
            this.categoryCache.value = null;
        }
    }

    /** The same as getStore: the screen texts, under the name the support and status screens read them by. */
    public PlaceStrings strings() {
        return getStore();
    }

    /** The same as getStore, under the name the polling refresh reads the bar's texts by. */
    public PlaceStrings getPlaceStrings() {
        return getStore();
    }

    /** The same as messages: the texts of a vehicle category (null for the default one). */
    public MessageSource messagesFor(VehicleType category) {
        return messages(category);
    }

    /** The same as messages, under the name the recent places mapper calls it by (null: the default category). */
    public MessageSource getMessages(VehicleType category) {
        return messages(category);
    }

    /** The number formatter (getTracker), under the name the order screen writes durations with. */
    public NumberFormatter durations() {
        return getTracker();
    }

    /** The texts of the current locale (current()), under the name the order screen reads units by. */
    public MessageSource texts() {
        return current();
    }

    /** The texts of the current locale (session()), as the screens read them through strings.current(). */
    public MessageSource current() {
        return session();
    }

    /** The texts of the current locale (getStore), under the name the place edit screen reads them by (stringsProvider.get()). */
    public PlaceStrings get() {
        return getStore();
    }

    /** The text of the label the screens name by key, from the texts of the current locale (getStore). */
    public String get(String key) {
        return getStore().get(key);
    }

    /** The time format (12 or 24 hours) the system-change handler sets when the device's changes. */
    public int state;
}
