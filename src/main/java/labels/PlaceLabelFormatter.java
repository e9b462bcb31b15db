package labels;

import places.suggest.SavedPlace;

/** The label shown for a saved place (its custom name, else the name of its address). */
public final class PlaceLabelFormatter {

    public String format(SavedPlace place) {
        return place.getDisplayName();
    }
}
