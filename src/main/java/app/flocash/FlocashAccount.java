package app.flocash;

import app.embedded.EndpointManager;

/**
 * A Flocash payment account (MTN, M-Pesa; app.flow3.Provider2 keeps them by gateway): its details (whose selector names
 * the payment method) and the account number it pays from. Like the other account holders it is registered under code 4.
 */
public final class FlocashAccount extends app.holders.account.AccountHolder {
    public final EndpointManager endpointManager;
    public final String account;

    public FlocashAccount(EndpointManager endpointManager, String account) {
        super(endpointManager);
        this.endpointManager = endpointManager;
        this.account = account;
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(fields.ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}
