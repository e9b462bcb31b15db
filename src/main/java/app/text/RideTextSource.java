package app.text;

import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import java.text.NumberFormat;
import java.util.Locale;
import locale.NumberStyle;

/**
 * Helpers the ride texts are built with: a waypoint from an order's address and location, and a
 * number format for a style and digit range.
 */
public final class RideTextSource {
    private RideTextSource() {
    }

    /**
     * A waypoint at the address (an address point) or, without one, at the location (a point on
     * the map); null when there is neither.
     */
    public static Waypoint waypointOf(Address address, Location2 location) {
        if (address == null && location == null) {
            return null;
        }
        Waypoint waypoint = new Waypoint(address != null ? LocationType.ADDRESS_POINT : LocationType.POINT_ON_MAP);
        waypoint.address = address;
        waypoint.location = location;
        return waypoint;
    }

    /**
     * formatNumber for the app's own locale type (language and optional region); null gives the default
     * locale. The format comes held, as the number formatter caches it per digit pair (CachedNumberFormatter).
     */
    public static locale.NumberFormatHolder formatNumber(NumberStyle style, locale.CoreLocale locale, int minDigits, int maxDigits, boolean grouping) {
        Locale javaLocale = locale == null
                ? Locale.getDefault()
                : locale.region != null ? new Locale(locale.language, locale.region) : new Locale(locale.language);
        return new locale.NumberFormatHolder(formatNumber(style, javaLocale, minDigits, maxDigits, grouping));
    }

    public static NumberFormat formatNumber(NumberStyle style, Locale locale, int minDigits, int maxDigits, boolean grouping) {
        NumberFormat format = style == NumberStyle.PERCENT ? NumberFormat.getPercentInstance(locale) : NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        format.setGroupingUsed(grouping);
        return format;
    }
}
