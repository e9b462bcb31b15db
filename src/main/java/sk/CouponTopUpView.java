package sk;

import hd.InputState;
import state.ButtonState;
import state.TextState;

/** The coupon top-up screen's views: its title, the coupon code input and the activate button. */
public interface CouponTopUpView {
    TextState getTitleView();

    InputState getCodeInput();

    ButtonState getActivateButton();
}
