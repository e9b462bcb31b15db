/*
 * A BasePresenter built from an AttachSource that holds one list presenter and three mapped
 * presenters. The constructor leaves these public fields unset.
 */
package payment;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;

public final class PaymentSheetState extends BasePresenter {
    public ListPresenter2 paymentSource;
    public MappedPresenter billingDetails;
    public MappedPresenter cardDetails;
    public MappedPresenter selectedMethod;

    public PaymentSheetState(AttachSource attachSource) {
        super(attachSource);
    }
}
