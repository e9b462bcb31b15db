package favourites;

import items.CellItem;
import state.ListState;
import state.TextState;
import state.VisibilityState;

/**
 * The favourite places screen, as its presenter drives it.
 */
public interface FavouritePlacesView {

    /** The list of saved places, each a place cell bound to its place data. */
    ListState<CellItem<PlaceCell, PlaceData>> placesList();

    /** Shown while there are no saved places. */
    VisibilityState emptyPlaceholder();

    /** A row of the places list: the place's two address lines. */
    interface PlaceCell {
        TextState firstAddressLine();

        TextState secondAddressLine();
    }

    /** The saved place a row shows. */
    interface PlaceData {
    }
}
