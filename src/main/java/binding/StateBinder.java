package binding;


import list.diff.FareListSpec;
/** Shows a screen's state (ViewState) on its view (FareListSpec). */
public interface StateBinder {
    void bind(ViewState state, FareListSpec view);
}
