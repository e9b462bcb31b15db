package hj;

import state.ButtonState;
import state.ImageState;
import hd.InputState;
import hd.MessageState;
import state.TextState;

/**
 * The add-card screen as its presenter sees it: the card and billing inputs, the country button
 * and image, the title, billing address and message areas, and the card scanner's results.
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

    void onCardNumberScanned(String cardNumber);

    void onExpiryDateScanned(String expiryDate);

    void onCvvScanned(String cvv);

    void onPostalCodeScanned(String postalCode);

    void onScanFinished();
}
