package hj;

import state.ButtonState;
import state.ImageState;
import hd.InputState;
import hd.MessageState;
import state.TextState;

/**
 * The add-card screen as its presenter sees it: the card and billing inputs, the country button
 * and image, the title, billing address and message areas, the make-default switch, the add button, and the card scanner.
 */
public interface AddCreditCardView {
    TextState getTitleView();

    InputState getCardNumberInput();

    InputState getCardholderNameInput();

    InputState getExpiryDateInput();

    InputState getCvvInput();

    InputState getPostalCodeInput();

    InputState getStreetAddress1Input();

    InputState getCityInput();

    InputState getEmailInput();

    InputState getDniInput();

    ButtonState getCountryButton();

    ImageState getCountryImage();

    TextState getBillingAddressView();

    MessageState getMessageView();

    ButtonState getScanButton();

    hd.SwitchState getMakeDefaultSwitch();

    ButtonState getAddButton();

    /** Opens the card scanner; the callback runs when a scan result comes back. */
    void startCardScan(Runnable callback);
}
