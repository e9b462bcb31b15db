package presentation;

/** Owns a screen's presenter; Factory makes the presenter for a view of type V (the activity's third type argument). */
public interface PresenterOwner {
    interface Factory<V> {
    }
}
