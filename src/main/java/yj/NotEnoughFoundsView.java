package yj;

import state.ButtonState;
import state.TextState;

/**
 * The not-enough-funds screen as its presenter sees it: its title and message, and the buttons to
 * top up the wallet or change the payment method.
 */
public interface NotEnoughFoundsView {
    TextState getTitleView();

    TextState getMessageView();

    ButtonState getTopUpButton();

    ButtonState getChangePaymentButton();
}
