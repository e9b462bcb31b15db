package app.binding;

import app.presenter3.TextPresenter;

/**
 * Clears the texts of one card-form field selected by type. Types 7 and above clear the checkbox
 * field.
 */
public final class FieldClearer
        implements Runnable {
    public final int type;
    public final CardFormViewModel owner;

    public FieldClearer(CardFormViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        TextPresenter field;
        switch (this.type) {
            case 0:
                field = ((ActivityViewModel) this.owner.delegate).expiryFlow;
                field.updateTexts(null);
                return;

            case 1:
                field = ((ActivityViewModel) this.owner.delegate).countryFlow;
                field.updateTexts(null);
                return;

            case 2:
                field = ((ActivityViewModel) this.owner.delegate).cityFlow;
                field.updateTexts(null);
                return;

            case 3:
                field = ((ActivityViewModel) this.owner.delegate).extraFlow;
                field.updateTexts(null);
                return;

            case 4:
                field = ((ActivityViewModel) this.owner.delegate).emailFlow;
                field.updateTexts(null);
                return;

            case 5:
                field = ((ActivityViewModel) this.owner.delegate).phoneFlow;
                field.updateTexts(null);
                return;

            case 6:
                field = ((ActivityViewModel) this.owner.delegate).billingAddressFlow;
                field.updateTexts(null);
                return;

            default:
                field = ((ActivityViewModel) this.owner.delegate).checkboxFlow;
                field.updateTexts(null);
                return;
        }
    }
}
