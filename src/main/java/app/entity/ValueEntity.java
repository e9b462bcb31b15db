// Written from its caller (app.coupon.PromoFlow, which reads a loaded referral's value): a view model entity that holds one value.
package app.entity;

import app.viewmodel.BaseViewModel;

/** A view model entity whose content is one value (a referral's price info); null until it is set. */
public abstract class ValueEntity extends BaseViewModel {
    public Object value;
}
