// Written from its caller (app.mapping.ValueMapper, kind 7: the saved places screen's list): one row of the saved places list.
package app.favourites;

import app.geocoding.MapRenderer;
import app.messages.Address;
import app.messages.LocationType;
import app.util4.GeoUtils;
import app.util4.SortableName;
import list.diff.DiffItem;
import places.suggest.SavedPlace;
import places.suggest.SuggestionType;

/**
 * A row of the saved places list: the saved place it shows (its id, which edits, deletions and
 * moves are keyed by, its name and address) and the renderer the screen formats addresses with.
 */
public final class FavouritePlace implements DiffItem {
    public final SavedPlace place;
    public final MapRenderer renderer;

    public FavouritePlace(SavedPlace place, MapRenderer renderer) {
        this.place = place;
        this.renderer = renderer;
    }

    public int getId() {
        return place.id;
    }

    /** The name shown: the place's custom name, else its waypoint's name. */
    public String getTitle() {
        return place.getDisplayName();
    }

    /** The place's address under the name, as the renderer formats an address point. */
    public String getSubtitle() {
        SortableName name = new SortableName();
        Address address = place.place.address;
        renderer.formatter.formatAddress(name, LocationType.ADDRESS_POINT, address, null, GeoUtils.toPoint(address, 0.0F), false, true);
        return name.displayName();
    }

    /** The row's kind, a favourite place. */
    @Override
    public Object getValue() {
        return SuggestionType.FAVOURITE;
    }

    @Override
    public boolean isSameItem(DiffItem other) {
        return getId() == ((FavouritePlace) other).getId();
    }

    @Override
    public boolean hasSameContents(DiffItem other) {
        return place.equals(((FavouritePlace) other).place);
    }
}
