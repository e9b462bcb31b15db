package ij;

import hd.InputState;
import state.ButtonState;

/** The add-promo screen as its presenter sees it: the promo code input and the activate button. */
public interface AddPromoView {
    ButtonState getActivateButton();

    InputState getPromoCodeInput();
}
