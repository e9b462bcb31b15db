package places;

/** The components a registrar's factory may ask for while it builds its own component. */
public interface Container {
    <T> T get(Class<T> type);
}
