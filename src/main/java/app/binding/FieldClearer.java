/*
 * Runs a single fixed action: it passes null to updateTexts on one text field of the owner's
 * delegate, chosen by type. Types 0 to 6 pick name, postal code, email, DNI, city, street address
 * and payer name in that order. Any other type picks the national number field.
 */
package app.binding;

import app.presenter3.TextPresenter;

public final class FieldClearer
        implements Runnable {
    public final int type;
    public final CardFormViewModel owner;

    public FieldClearer(CardFormViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The delegate is read on every run rather than at construction, so the action always targets
     * the owner's current delegate. The delegate must be an ActivityViewModel, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        TextPresenter field;
        switch (this.type) {
            case 0:
                field = ((ActivityViewModel) this.owner.delegate).nameField;
                field.updateTexts(null);
                return;

            case 1:
                field = ((ActivityViewModel) this.owner.delegate).postalCodeField;
                field.updateTexts(null);
                return;

            case 2:
                field = ((ActivityViewModel) this.owner.delegate).emailField;
                field.updateTexts(null);
                return;

            case 3:
                field = ((ActivityViewModel) this.owner.delegate).dniField;
                field.updateTexts(null);
                return;

            case 4:
                field = ((ActivityViewModel) this.owner.delegate).cityField;
                field.updateTexts(null);
                return;

            case 5:
                field = ((ActivityViewModel) this.owner.delegate).streetAddressField;
                field.updateTexts(null);
                return;

            case 6:
                field = ((ActivityViewModel) this.owner.delegate).payerNameField;
                field.updateTexts(null);
                return;

            default:
                field = ((ActivityViewModel) this.owner.delegate).nationalNumberField;
                field.updateTexts(null);
                return;
        }
    }
}
