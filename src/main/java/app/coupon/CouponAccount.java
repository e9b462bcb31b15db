package app.coupon;

import fields.ExpiryField;
import app.embedded.EndpointManager;
import util.state.ObservableHolder;

/**
 * A coupon payment account: the coupon response carries no details of its own, so it holds only the
 * payment account. Like the other account holders it is registered under code 4.
 */
public final class CouponAccount extends app.holders.card.CardHolder {
    /** The payment account this coupon stands for. */
    public final EndpointManager account;

    public CouponAccount(EndpointManager account, int kind) {
        super(account, kind);
        this.account = account;
    }

    // ObservableHolder's change hooks: this holder has no observers or listeners to tell.
    @Override
    public void onPropertyChanged(ExpiryField property, Object previous, Object current) {
    }

    @Override
    public void onFirstAdded() {
    }

    @Override
    public void onLastRemoved() {
    }
}
