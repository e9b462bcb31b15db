package binding;

/** Fills a view (V) from a model (M), as a list binds each of its rows. */
public interface ViewBinder<M, V> {
    void bind(M model, V view);
}
