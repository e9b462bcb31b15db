package app.delivery;

import app.viewmodel.BaseViewModel;

/**
 * Delivery screen model, taking all behaviour from the base.
 */
public final class DeliveryViewModel extends BaseViewModel {
}
