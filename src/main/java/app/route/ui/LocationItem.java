/*
 * Wraps a place suggestion as a row that a diffing list can compare. The constructor keeps the
 * suggestion, its id and its type, then derives a title and subtitle by the kind of suggestion.
 * getValue, isSameItem and hasSameContents compare those derived fields so the list can decide
 * whether two rows are one entry, and whether its text changed.
 */
package app.route.ui;

import java.util.Objects;

import app.messages.Address;
import app.messages.AutocompleteHint;
import app.messages.Location2;
import app.messages.LocationType;
import app.util4.GeoUtils;
import app.util4.SortableName;

import list.diff.DiffItem;

import places.suggest.HintItem;
import places.suggest.NearbyItem;
import places.suggest.SavedPlaceItem;
import places.suggest.SuggestionItem;
import places.suggest.SuggestionType;

import app.labels.MapRenderer;

public final class LocationItem implements DiffItem {
    public final SuggestionItem waypoint;
    public final SuggestionType type;

    // properties
    public final String id;
    public final String title;
    public final String subtitle;

    /**
     * The resolver is used only while building the label: its address formatter fills the label
     * for nearby and saved places, and its logger records a saved place that has no address.
     */
    public LocationItem(final SuggestionItem waypoint, final MapRenderer resolver) {
        this.waypoint = waypoint;

        // lookups
        this.id = waypoint.getId();
        this.type = waypoint.getType();

        // display label, built according to the kind of suggestion
        SortableName label = null;
        // Hint labels are filled directly from the hint: the display name becomes the prefix and
        // the label, and the address string becomes the suffix.
        if (waypoint instanceof HintItem) {
            final HintItem savedItem = (HintItem) waypoint;
            AutocompleteHint hint = savedItem.hint;
            final String hintTitle = hint.displayName;
            final String hintSubtitle = hint.addressString;
            label = new SortableName();
            label.kind = LocationType.ADDRESS_POINT;
            label.prefix = hintTitle;
            label.suffix = hintSubtitle;
            label.weight = null;
            label.primary = true;
            label.label = hintTitle;
            label.separator = ", ";
        } else if (waypoint instanceof NearbyItem) {
            // A nearby place's label comes from the shared address formatter, with a location
            // derived from the address.
            final NearbyItem nearby = (NearbyItem) waypoint;
            final Address address = nearby.nearby.address;
            label = new SortableName();
            resolver.addressFormatter.formatAddress(label, LocationType.ADDRESS_POINT, address, nearby.getTitle(),
                    GeoUtils.toLocation(address, 0.0F), false, true);
        } else if (waypoint instanceof SavedPlaceItem) {
            final SavedPlaceItem savedPlace = (SavedPlaceItem) waypoint;
            final Address address = savedPlace.getPlace().address;
            final Location2 location;
            // Without an address no location can be derived, so the formatter gets a null location
            // and the gap is logged.
            if (address != null) {
                location = GeoUtils.toLocation(address, 0.0F);
            } else {
                resolver.logger.log("Address is null for waypoint = ".concat(String.valueOf(savedPlace.getPlace())));
                location = null;
            }
            label = new SortableName();
            resolver.addressFormatter.formatAddress(label, LocationType.ADDRESS_POINT, address,
                    savedPlace.getTitle(), location, false, true);
        }

        // A suggestion of any other kind leaves label null, so both title and subtitle end up null
        // rather than failing.
        this.title = label != null ? label.prefix : null;
        this.subtitle = label != null ? label.suffix : null;
    }

    @Override
    public Object getValue() {
        return this.type;
    }

    /**
     * Two rows are the same entry only when their suggestion types are the same enum constant and
     * their ids are equal; the other item must be a LocationItem or the cast throws.
     */
    @Override
    public boolean isSameItem(DiffItem diffItem) {
        return this.getValue() == diffItem.getValue()
                && Objects.equals(this.id, ((LocationItem) diffItem).id);
    }

    /**
     * Contents match when type, title and subtitle all match, so a changed label redraws the row
     * without it counting as a new entry.
     */
    @Override
    public boolean hasSameContents(DiffItem diffItem) {
        return this.getValue() == diffItem.getValue()
                && Objects.equals(this.title, ((LocationItem) diffItem).title)
                && Objects.equals(this.subtitle, ((LocationItem) diffItem).subtitle);
    }
}
