/*
 * One class implements consumer, mapper and predicate interfaces for both the app's functional
 * types and RxJava's, and kind decides what each call does for the CheckoutPresenter it holds.
 * accept forwards selections, payments and orders to the presenter and reports payment errors.
 * From a list of available methods, it also enables custom payments and the Apple Pay option.
 * apply fills in a missing card for a credit-card selection, or turns a card account id and CVV
 * into a payment request Completable. test matches items against the presenter's current order by
 * reference.
 */
package app.checkout3;

import app.api2.PaymentRequest;
import app.checkout.flow.Controller;
import app.delivery.DeliveryAndPayment;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.inapp.WalletPaymentService;
import app.locale.PipelineFactory;
import app.messages.EntityId;
import app.messages.Money;
import app.messages.Payment;
import app.messages.PaymentMethod;
import app.messages.RequestPayload;
import app.passenger.PassengerOrder;
import app.payment5.CardPayment;
import app.ride.ui.CostCountText;
import app.ride.ui.PaymentCommand;
import rxutil.SingletonHolder;
import app.util4.MoneyUtil;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.wrapper.ComponentAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentCallback implements ValueConsumer, ValueMapper, ValuePredicate, io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Predicate {
    /**
     * accept handles kinds 0, 3 to 6, 8, 10 and 11 and has a default. apply handles kind 1 and has
     * a default. test handles kind 7 and has a default. Any other kind passed to a method lands in
     * that method's default branch.
     */
    public final int kind;
    public final CheckoutPresenter presenter;

    public PaymentCallback(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.presenter = checkoutPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DeliveryAndPayment deliveryAndPayment = (DeliveryAndPayment) obj;
                CheckoutPresenter checkoutPresenter = this.presenter;
                // Kind 0 ignores a null selection, whereas kind 11 passes its value on without a
                // check.
                if (deliveryAndPayment != null) {
                    checkoutPresenter.setPaymentSelection(deliveryAndPayment);
                    return;
                } else {
                    checkoutPresenter.getClass();
                    return;
                }
            case 3:
                // Kinds 3 and 4 behave identically: they log the error, then show a payment error
                // carrying the amount already paid.
                Throwable th = (Throwable) obj;
                CheckoutPresenter checkoutPresenter2 = this.presenter;
                checkoutPresenter2.logger.error("Error on order payment: " + th.getMessage(), th);
                checkoutPresenter2.emitActionWithValue(PaymentCommand.SHOW_PAYMENT_ERROR, new CostCountText(checkoutPresenter2.order.getPaidAmount(), 2, null));
                return;
            case 4:
                Throwable th2 = (Throwable) obj;
                CheckoutPresenter checkoutPresenter3 = this.presenter;
                checkoutPresenter3.logger.error("Error on order payment: " + th2.getMessage(), th2);
                checkoutPresenter3.emitActionWithValue(PaymentCommand.SHOW_PAYMENT_ERROR, new CostCountText(checkoutPresenter3.order.getPaidAmount(), 2, null));
                return;
            case 5:
                Controller controller = (Controller) obj;
                this.presenter.onComplete();
                return;
            case 6:
                SingletonHolder singletonHolder = (SingletonHolder) obj;
                this.presenter.updateSosButton();
                return;
            case 8:
                Payment payment = (Payment) obj;
                this.presenter.handlePayment(payment);
                return;
            case 10:
                this.presenter.observePayment((PassengerOrder) obj);
                return;
            case 11:
                this.presenter.setPaymentSelection((DeliveryAndPayment) obj);
                return;
            default:
                // Removes CASH from the offered methods, and custom payments are enabled only if
                // something else remains. For example, [CASH, CREDIT_CARD] gives true, while
                // [CASH] or a null list gives false.
                List list = (List) obj;
                List cashOnly = Collections.singletonList(PaymentMethod.CASH);
                CheckoutPresenter checkoutPresenter4 = this.presenter;
                ArrayList arrayList = new ArrayList();
                if (list != null) {
                    arrayList = new ArrayList(list);
                    if (StringUtils.isNotEmpty(cashOnly)) {
                        arrayList.removeAll(cashOnly);
                    }
                }
                checkoutPresenter4.emitActionWithValue(PaymentCommand.ENABLE_CUSTOM_PAYMENTS, !arrayList.isEmpty());
                // The Apple Pay flag is stored on the presenter as well as emitted to the view.
                checkoutPresenter4.applePayAvailable = arrayList.contains(PaymentMethod.APPLE_PAY);
                checkoutPresenter4.emitActionWithValue(PaymentCommand.SHOW_APPLE_PAY_AVAILABLE, checkoutPresenter4.applePayAvailable);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                DeliveryAndPayment deliveryAndPayment = (DeliveryAndPayment) obj;
                // A credit-card choice without a card gets the first card findFirstPresent returns
                // from the order's cards, or becomes CASH when there is none. Other choices pass
                // through unchanged.
                if (deliveryAndPayment.quote == PaymentMethod.CREDIT_CARD && deliveryAndPayment.paymentOption == null) {
                    CheckoutPresenter checkoutPresenter = this.presenter;
                    CardPayment cardPayment = checkoutPresenter.cardMasker.findFirstPresent(checkoutPresenter.order.getCards());
                    deliveryAndPayment = new DeliveryAndPayment(cardPayment == null ? PaymentMethod.CASH : deliveryAndPayment.quote, cardPayment);
                }
                return deliveryAndPayment;
            default:
                // The card's account id and the encrypted CVV (null without one).
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                CheckoutPresenter checkoutPresenter2 = this.presenter;
                WalletPaymentService walletPaymentService = checkoutPresenter2.paymentMethodHandler;
                PassengerOrder passengerOrder = checkoutPresenter2.order;
                EntityId authPermit = (EntityId) simpleEntry.key;
                String str = (String) simpleEntry.value;
                Xh.a_2 componentAdapter = walletPaymentService.resources;
                EntityId authPermit2 = passengerOrder.getRideData().orderId;
                // The requested amount comes from MoneyUtil.subtract applied to the pending
                // payment and the amount already paid.
                Money subtract = MoneyUtil.subtract(passengerOrder.getPendingPayment(), passengerOrder.getPaidAmount());
                PipelineFactory pipelineFactory = (PipelineFactory) componentAdapter.target;
                PaymentRequest paymentRequest = new PaymentRequest();
                paymentRequest.orderId = authPermit2;
                paymentRequest.method = PaymentMethod.CREDIT_CARD;
                paymentRequest.obsoleteMoney = subtract;
                paymentRequest.paymentAccountId = authPermit;
                RequestPayload requestPayload = new RequestPayload();
                requestPayload.value = str;
                try {
                    // The CVV is wrapped in a RequestPayload and serialized to JSON. A
                    // serialization failure becomes an error Completable instead of a thrown
                    // exception.
                    paymentRequest.paymentRequestData = StringUtils.toJson(requestPayload);
                } catch (IOException e) {
                    return io.reactivex.rxjava3.core.Completable.error(e);
                }
                // The checkout's chain is RxJava's (flatMapCompletable): it ends as the payment's answer does.
                Sh.a_2 payment = pipelineFactory.service.api.pay(paymentRequest);
                // Disposing the emitter runs disposable::c on the call's disposable. tryOnError
                // keeps an error that arrives after disposal from being treated as undeliverable.
                return io.reactivex.rxjava3.core.Completable.create(emitter -> payment.l(new Sh.c_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        emitter.setCancellable(disposable::c);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        emitter.tryOnError(error);
                    }
                }));
        }
    }

    @Override
    public boolean test(Object obj) {
        // Both branches compare by reference, so an equal but distinct PassengerOrder object does
        // not match.
        switch (this.kind) {
            case 7:
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                return this.presenter.order == simpleEntry.key;
            default:
                PassengerOrder passengerOrder = (PassengerOrder) obj;
                return this.presenter.order == passengerOrder;
        }
    }
}
