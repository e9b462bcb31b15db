/*
 * Holds the presenters that bind the trip payment screen's widgets, one public field each.
 * TripPaymentPresenter.createDelegate fills all of these fields right after construction, and
 * createStream and injectComponent then read them. A field read before that step is still null.
 */
package app.customer.payment;

import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import app.presenter2.BasePresenter;

public final class PaymentViewModel
        extends
        BasePresenter {

    public MappedPresenter detailsToggle;
    public MappedPresenter tripDetailsAction;
    public MappedPresenter sosAction;
    public ValuePresenter statusText;
    public ModePresenter paymentStatus;
    public ItemsPresenter tripItems;
    public ViewPresenter fareToggle;
    public ListPresenter dividerView;
    public ValuePresenter tipText;
    public ViewPresenter promoToggle;
    public MappedPresenter paymentTypeSelector;
    public ListPresenter paymentTypeLabel;
    public ValuePresenter paymentNameText;
    public ValuePresenter secondaryText;
    public ValuePresenter tripAddressText;
    public MappedPresenter payByCardButton;
    public MappedPresenter payWithApplePayButton;
    public MappedPresenter savedCardButton;

    /**
     * The source goes to BasePresenter unchanged; TripPaymentPresenter passes itself here.
     */
    public PaymentViewModel( AttachSource source ) {
        super( source );
    }
}
