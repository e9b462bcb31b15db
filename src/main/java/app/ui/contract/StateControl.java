package app.ui.contract;

import binding.ViewState;

/** A control (a button or a switch) that takes the state its presenter gives; null clears it. */
public interface StateControl {
    void setState(ViewState state);
}
