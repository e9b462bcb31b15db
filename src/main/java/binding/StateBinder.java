package binding;

/** Shows a screen's state (ViewState) on its view (BoundView). */
public interface StateBinder {
    void bind(ViewState state, BoundView view);
}
