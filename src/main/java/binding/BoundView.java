package binding;

/** A view (or the holder of a list row's views) that a binder fills from a model. */
public interface BoundView {
}
