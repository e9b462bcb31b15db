package binding;

/**
 * A state value a binder shows on its bound view; each screen's state class implements it.
 */
public interface ViewState {
}
