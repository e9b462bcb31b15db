package app.ui.contract;

import binding.ViewState;

/** A view that shows a state its presenter gives; null clears it. */
public interface StateView {
    void setState(ViewState state);
}
