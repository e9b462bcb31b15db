package inject;

/** Supplies one object each time get is called. */
public interface UiProvider {
    Object get();
}
