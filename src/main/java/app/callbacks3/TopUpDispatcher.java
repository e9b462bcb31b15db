/*
 * Holds the per-step callbacks of TopUpPresenter's top-up chains, with caseId choosing the step.
 * accept covers case 0, turning subscribeToEvents' optional amount into SHOW_PAYMENT_INFO; case 1,
 * the wallet-creation response; case 3, entering the confirming state; case 4, success; and any
 * other id, error reporting. apply, used with case 2 in submitTopUp, turns the TransactionData
 * into a payment flow started through paymentFacade. Each branch reads or writes the owner's
 * public state, mainly formState, confirming and topUpSucceeded.
 */
package app.callbacks3;

import app.api2.ApiPaymentError;
import app.api2.PaymentError;
import app.api2.PaymentType;
import app.api2.WalletOperationResponse;
import app.events2.CheckoutData;
import app.events2.PaymentAction;
import app.events2.PhoneErrorType;
import app.factory2.NavigateToActivity;
import flows.FlowTask;
import app.messages.Money;
import app.navigation2.Context2;
import app.payment5.CardPayment;
import app.payment5.TransactionData;
import app.util4.MoneyUtil;
import app.conversion.MoneyConverter;
import rxutil.SingletonHolder;
import app.analytics.Analytics;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class TopUpDispatcher implements Vh.f_2, Vh.i_2 {
    public final int caseId;
    public final TopUpPresenter owner;

    public TopUpDispatcher(TopUpPresenter topUpPresenter, int i) {
        this.caseId = i;
        this.owner = topUpPresenter;
    }

    @Override
    public void accept(Object obj) {
        int i = this.caseId;
        TopUpPresenter topUpPresenter = this.owner;
        switch (i) {
            case 0:
                // An empty Optional still emits the event, with a null amount in CheckoutData.
                Money money = (Money) ((Optional) obj).orElse(null);
                CheckoutData checkoutData = new CheckoutData(topUpPresenter.walletInfo, money, topUpPresenter.selectedAccount, topUpPresenter.formState.paymentType);
                topUpPresenter.emitActionWithValue(PaymentAction.SHOW_PAYMENT_INFO, checkoutData);
                return;
            case 1:
                WalletOperationResponse response = (WalletOperationResponse) obj;
                if (response.success) {
                    // The new wallet id becomes formState.merchant, which handlePaymentStatus
                    // later passes to its topUpApi requests.
                    topUpPresenter.formState.merchant = response.walletId;
                } else {
                    Analytics.track("Wallet_SetupError");
                    topUpPresenter.emitAction(PaymentAction.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                return;
            case 3:
                Th.c_2 disposable = (Th.c_2) obj;
                // confirming is set before ENABLE_CONFIRM so the event carries its negation: true
                // here gives ENABLE_CONFIRM false until TopUpFinalizer case 1 clears it.
                topUpPresenter.confirming = true;
                topUpPresenter.emitActionWithValue(PaymentAction.SHOW_PROGRESS, Boolean.TRUE);
                topUpPresenter.emitActionWithValue(PaymentAction.ENABLE_CONFIRM, Boolean.valueOf(!topUpPresenter.confirming));
                return;
            case 4:
                SingletonHolder singletonHolder = (SingletonHolder) obj;
                Analytics.track("Wallet_CardTopupSuccess");
                // Set before onComplete, matching handleAction's cancel path, which stores FALSE
                // before completing.
                topUpPresenter.topUpSucceeded = Boolean.TRUE;
                topUpPresenter.onComplete();
                return;
            default:
                Throwable th = (Throwable) obj;
                topUpPresenter.logger.error(th, "Error on topUp wallet by {}", new Object[]{topUpPresenter.formState.paymentType});
                Analytics.track("Wallet_CardTopupFailure");
                // The type stays COMMON unless the error is a TopUpRejectedException whose list
                // holds an INVALID_PHONE_NUMBER entry; errors [other, invalid phone] give
                // INVALID_PHONE_NUMBER, while a null or empty list gives COMMON. The loop stops at
                // the first match.
                PhoneErrorType phoneErrorType = PhoneErrorType.COMMON;
                if (th instanceof TopUpRejectedException) {
                    List list = ((TopUpRejectedException) th).errors;
                    if (list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((ApiPaymentError) it.next()).commonPaymentError == PaymentError.INVALID_PHONE_NUMBER) {
                                phoneErrorType = PhoneErrorType.INVALID_PHONE_NUMBER;
                                break;
                            }
                        }
                    }
                }
                topUpPresenter.emitActionWithValue(PaymentAction.SHOW_ERROR_ON_TOP_UP, phoneErrorType);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        TransactionData transactionData = (TransactionData) obj;
        TopUpPresenter topUpPresenter = this.owner;
        Context2 context2 = topUpPresenter.paymentFacade;
        // The flow's amount is MoneyUtil.subtract applied to the converted currency and status
        // fields of the transaction.
        Money subtract = MoneyUtil.subtract(MoneyConverter.convert(transactionData.currency), MoneyConverter.convert(transactionData.status));
        CardPayment cardPayment = topUpPresenter.selectedAccount;
        // With no selected card the brand label is null; it is passed to FlowTask either way.
        String brandLabel = cardPayment != null ? cardPayment.brandLabel() : null;
        PaymentType paymentType = topUpPresenter.formState.paymentType;
        // d gets Sh.g_2.j(SingletonHolder.INSTANCE), the type that accept case 4 casts its
        // argument to.
        return context2.start(topUpPresenter, new FlowTask(context2, paymentType, subtract, brandLabel), new NavigateToActivity(context2, 4)).d(Sh.g_2.j(SingletonHolder.INSTANCE));
    }
}
