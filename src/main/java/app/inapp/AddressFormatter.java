/*
 * Turns a saved place into one display string. A non-blank display name is returned as is.
 * Otherwise the place's address is run through the map renderer's engine into a new SortableName,
 * and that name's display name is returned. Any NullPointerException in this fallback is logged
 * together with the address, and the method returns null.
 */
package app.inapp;

import app.logging.Logger2;
import app.maps.MapRenderer;
import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import places.suggest.SavedPlace;
import app.util4.GeoUtils;
import app.util4.SortableName;
import app.util4.StringUtils;

/** Formats saved place addresses. */
public final class AddressFormatter {
    public static final Logger2 LOG = Logger2.forClass(AddressFormatter.class);
    public final MapRenderer formatter;

    public AddressFormatter(final MapRenderer formatter) {
        this.formatter = formatter;
    }

    public final String formatAddress(final SavedPlace savedPlace) {
        final String displayName = savedPlace.getDisplayName();
        if (StringUtils.isNotBlank(displayName)) {
            return displayName;
        }
        try {
            final Address address = savedPlace.place.address;
            // This line is reached only when the display name is blank, so the engine gets a null,
            // empty or whitespace label.
            final String label = savedPlace.getDisplayName();
            final MapRenderer renderer = this.formatter;
            final SortableName name = new SortableName();
            final LocationType type = LocationType.ADDRESS_POINT;
            final Location2 point = GeoUtils.toPoint(address, 0.0f);
            renderer.engine.format(name, type, address, label, point, false, true);
            return name.displayName();
        } catch (NullPointerException ex) {
            // The message reads the address only when the place is present.
            LOG.error("Error on format address. Address = "
                    + (savedPlace.place == null ? null : savedPlace.place.address), ex);
        }
        return null;
    }
}
