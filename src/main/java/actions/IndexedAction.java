package actions;

import java.util.List;

import places.SavedPlacesManager;

/** An action chosen by kind: 27 stores a freshly loaded list as the saved places of its manager. */
public final class IndexedAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public IndexedAction(int kind, Object target, Object value) {
        if (kind != 27) {
            throw new IllegalArgumentException("IndexedAction has no kind " + kind);
        }
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ((SavedPlacesManager) target).setSavedPlaces((List<?>) value);
    }
}
