// Written from its caller: app.payment.cards.AddCreditCardController.createView fills the add-card form's parts.
package addcard;

import app.ui.ViewField;

/** The parts of the add-card form: its texts and buttons, and its input fields. */
public final class AddCardLayout {
    public final ViewField title = new ViewField();
    public final IconButton closeButton = new IconButton();
    public final ViewField header = new ViewField();
    public final TextInput cardNumberInput = new TextInput();
    public final ViewField cardNumberCaption = new ViewField();
    public final TextInput nameInput = new TextInput();
    public final TextInput expiryInput = new TextInput();
    public final TextInput cvvInput = new TextInput();
    public final TextInput postalCodeInput = new TextInput();
    public final TextInput emailInput = new TextInput();
    public final ViewField countryLabel = new ViewField();
    public final TextInput cityInput = new TextInput();
    public final TextInput streetInput = new TextInput();
    public final TextInput payerInput = new TextInput();
    public final TextInput dniInput = new TextInput();
    public final TextInput phoneInput = new TextInput();
    public final ViewField submitButton = new ViewField();
    public final ViewField skipButton = new ViewField();
}
