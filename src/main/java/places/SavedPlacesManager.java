package places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.logging.Logger2;

/** Keeps the customer's saved places as last loaded; a refresh replaces the whole list. */
public final class SavedPlacesManager {
    public final Object logger = Logger2.forClass(SavedPlacesManager.class);
    private List<Object> savedPlaces = Collections.emptyList();

    public synchronized List<Object> getSavedPlaces() {
        return savedPlaces;
    }

    /** Replaces the saved places with a copy of places. */
    public synchronized void setSavedPlaces(List<?> places) {
        savedPlaces = Collections.unmodifiableList(new ArrayList<Object>(places));
    }
}
