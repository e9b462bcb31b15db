package app.lazy;

/**
 * A value made on first use and kept: getValue (Kotlin: value) and get give the same object on
 * every call. The screens hold their views as these (SyncLazy is one), the drawing strategies
 * their sizes (as LazyDelegate).
 */
public interface LazyValue extends core.LazyDelegate {
    @Override
    Object getValue();

    default Object get() {
        return getValue();
    }
}
