package app.coupon;

import app.accountdata.PaymentAccountAdapter;
import util.state.ObservableHolder;

/**
 * A coupon payment account: the coupon response carries no details of its own, so it holds only the
 * payment account. Like the other account holders it is registered under code 4.
 */
public final class CouponAccount extends ObservableHolder {
    /** The payment account this coupon stands for. */
    public final PaymentAccountAdapter account;

    public CouponAccount(PaymentAccountAdapter account, int kind) {
        super(account, kind);
        this.account = account;
    }
}
