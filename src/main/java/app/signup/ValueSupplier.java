/*
 * Reads a field of an AddCreditCardController on every call: mode 0 returns permissionTypes and
 * any other mode activeDialog, so a later change to either field shows in the next call.
 */
package app.signup;

import java.util.function.Supplier;

import app.creditcard.AddCreditCardController;

public final class ValueSupplier implements Supplier {
    public final int mode;
    public final AddCreditCardController source;

    public ValueSupplier(AddCreditCardController addCreditCardController, int n) {
        this.mode = n;
        this.source = addCreditCardController;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                return this.source.permissionTypes;
            }
            default:
                return this.source.activeDialog;
        }
    }
}
