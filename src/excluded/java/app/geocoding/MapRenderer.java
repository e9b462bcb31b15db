package app.geocoding;

import app.trip.state.FormatContext;

/**
 * The address service the location screens get from the app component: it names places on the
 * map, formatting an address, waypoint or bare location into a title and subtitle through its
 * format context.
 */
public final class MapRenderer {
    public final FormatContext formatter;

    public MapRenderer(FormatContext formatter) {
        this.formatter = formatter;
    }
}
