package app.delivery;

import app.viewmodel.BaseViewModel;

/**
 * Delivery screen model, taking all behaviour from the base.
 */
public final class DeliveryViewModel extends BaseViewModel {
    /** The client's referral (an app.api2.ClientReferral) as the server last sent it; null until then. */
    public Object clientReferral;
}
