// Written from its caller (app.mapping.ValueMapper, kind 7: the saved places screen's list): one row of the saved places list.
package app.favourites;

import app.geocoding.MapRenderer;
import places.suggest.SavedPlace;

/**
 * A row of the saved places list: the saved place it shows (its id, which edits, deletions and
 * moves are keyed by, and its name) and the renderer the screen formats addresses with.
 */
public final class FavouritePlace {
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
}
