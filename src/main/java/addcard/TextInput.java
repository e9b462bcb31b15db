// Written from its caller: app.payment.cards.AddCreditCardController.createView sets up the input fields of the add-card form.
package addcard;

import input.CharFilter;

/** One input field of the add-card form: its hint, its Android input type and the filter of the characters it takes. */
public final class TextInput {
    public String hint;
    public int inputType;
    public String text;
    public boolean visible = true;
    public final Object filter = new CharFilter();

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
