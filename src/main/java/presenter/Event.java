package presenter;

/** An event a screen sends to its presenter, for a view of type V (the activity's first type argument). */
public interface Event<V> {
}
