/*
 * Connects the top-up streams to a TopUpViewModel, with the kind given at construction choosing
 * one branch in each method. apply maps a stream value, mostly an EntityId, to what the next stage
 * needs: a flow resolved for a payment method, a flow built from a PaymentFactory, an account
 * request from one of the view model's use cases, or a Money. accept takes results back and does
 * one of three things: it starts a payment, stores limits and flags on the view model (minAmount,
 * maxAmount, isProcessing, selectedMethod), or emits a TopUpAction with the value to show. The
 * only state is the shared view model; this class keeps nothing of its own.
 */
package app.callbacks3;

import app.api2.ApiMoney;
import app.api2.PaymentMethod3;
import app.background.CallbackAdapter;
import app.conversion.MoneyConverter;
import app.embedded.EndpointManager;
import app.events2.CardInfo;
import app.events2.TopUpAction;
import app.factory2.NavigateToActivity;
import app.factory2.PaymentFactory;
import app.flocash.FlocashAccount;
import payments.PaymentAccountRepository;
import app.flow3.Provider2;
import app.flow3.TransactionStore;
import app.flow3.LimitChecker;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.locale.PaymentMapper;
import app.messages.Currency2;
import app.messages.EntityId;
import app.messages.Money;
import app.navigation2.Context2;
import app.payment5.CardPayment;
import app.pix.PixAccount;
import app.request.PairedStringRequest;
import app.rx.Observable;
import operators.ItemConcatOperator;
import app.smartrahal.SmartRahalAccount;
import payment4.PaymentSelection;

import java.util.Objects;
import java.util.Optional;

public final class PaymentRouter implements ValueConsumer, ValueMapper {
    public final int kind;
    public final TopUpViewModel target;

    public PaymentRouter(TopUpViewModel topUpViewModel, int kind) {
        this.kind = kind;
        this.target = topUpViewModel;
    }

    @Override // app.functional.ValueMapper
    public final Object apply(Object obj) {
        Object resolve;
        // The default label sits among the cases but still catches only kinds not listed here.
        // Kind 1, for example, builds the flow with factory mode 1, navigation argument 8 and a
        // PaymentMapper.
        switch (this.kind) {
            case 2: {
                EntityId entityId = (EntityId) obj;
                // Kinds 2, 4 and 7 differ only in the PaymentMethod3 constant passed to
                // paymentFlow.resolve together with the view model and the id.
                resolve = this.target.paymentFlow.resolve(this.target, entityId, PaymentMethod3.BY_MTN);
                return resolve;
            }
            case 4: {
                EntityId entityId = (EntityId) obj;
                resolve = this.target.paymentFlow.resolve(this.target, entityId, PaymentMethod3.BY_MPESA);
                return resolve;
            }
            default: {
                EntityId entityId = (EntityId) obj;
                TopUpViewModel viewModel = this.target;
                Context2 context2 = viewModel.paymentFlow;
                // Throws NullPointerException if the view model's paymentFlow is missing, before
                // anything is wrapped.
                Objects.requireNonNull(context2);
                return FlowUtils.concat(new ItemConcatOperator(context2.flowFactory.wrap(viewModel, new PaymentFactory(context2, entityId, 1), new NavigateToActivity(context2, 8)), new PaymentMapper(7), 0));
            }
            case 7: {
                EntityId entityId = (EntityId) obj;
                resolve = this.target.paymentFlow.resolve(this.target, entityId, PaymentMethod3.BY_ORANGE_MONEY);
                return resolve;
            }
            case 8: {
                // An empty Optional becomes a zero amount in the selected currency, so the
                // consumer always receives a Money. With currency C, Optional.empty() yields new
                // Money(0L, C).
                api.Currency currency = this.target.state.currency;
                return (Money) ((Optional) obj).orElse(new Money(0L, currency));
            }
            case 18: {
                EntityId entityId = (EntityId) obj;
                // Kinds 18, 21, 24 and 27 follow one pattern: the use case's target is cast to the
                // repository type it must hold and asked for the entity's data. A target of
                // another type fails with ClassCastException.
                return ((PaymentAccountRepository) this.target.pixUseCase.target).request(entityId);
            }
            case 21: {
                EntityId entityId = (EntityId) obj;
                return ((TransactionStore) this.target.fawryUseCase.target).request(entityId);
            }
            case 24: {
                EntityId entityId = (EntityId) obj;
                return ((Provider2) this.target.mobileWalletUseCase.target).request(entityId);
            }
            case 27: {
                EntityId entityId = (EntityId) obj;
                return ((LimitChecker) this.target.rahalUseCase.target).request(entityId);
            }
        }
    }

    @Override // app.functional.ValueConsumer
    public final void accept(Object obj) {
        // Kinds 0, 1, 3 and 5 start a payment; the other kinds store a received value on the view
        // model or emit it as a TopUpAction.
        switch (this.kind) {
            case 0:
                this.target.payWithMobileWallet();
                return;
            case 1:
                this.target.payWithPix();
                return;
            case 3:
                this.target.payWithMethod(PaymentMethod3.BY_MTN);
                return;
            case 5:
                this.target.payWithMethod(PaymentMethod3.BY_MPESA);
                return;
            case 6: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                // An empty Optional still emits SHOW_FEE, with null as its value, rather than
                // skipping the action.
                viewModel.emitActionWithValue(TopUpAction.SHOW_FEE, ((Optional) obj).orElse(null));
                return;
            }
            case 9: {
                Money money = (Money) obj;
                this.target.emitActionWithValue(TopUpAction.SHOW_BALANCE, money);
                return;
            }
            case 10: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                // An empty Optional clears any earlier maxAmount to null.
                viewModel.maxAmount = (Money) ((Optional) obj).orElse(null);
                return;
            }
            case 11: {
                TopUpViewModel viewModel = this.target;
                CallbackAdapter callbackAdapter = viewModel.cardUseCase;
                PaymentSelection paymentSelection = viewModel.state;
                // Looks up the gateways for BY_CARD in the selected currency and takes the first
                // present CardPayment through the card use case. The result is null when there is
                // none.
                CardPayment cardPayment = (CardPayment) callbackAdapter.findFirstPresent(paymentSelection.gateway.findGateways(PaymentMethod3.BY_CARD, paymentSelection.currency));
                viewModel.selectedMethod = cardPayment;
                // With no card, minAmount is cleared to null; otherwise it is read from the card's
                // endpoint manager and converted from ApiMoney.
                viewModel.minAmount = cardPayment != null ? MoneyConverter.convert((ApiMoney) ((EndpointManager) cardPayment.endpointManager).searchService) : null;
                // The selection and minimum are written before the action, the button update and
                // the summary observation run, so anything these read from the view model already
                // reflects this card. SHOW_CARD may carry null.
                viewModel.emitActionWithValue(TopUpAction.SHOW_CARD, viewModel.selectedMethod);
                viewModel.updateContinueButton();
                viewModel.observeSummary();
                return;
            }
            case 12: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                // Kinds 12 to 16, 20, 23 and 26 all store the converted ApiMoney as the new
                // minimum, replacing the previous value.
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 13: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 14: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 15: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 16: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 17: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                Boolean bool = (Boolean) ((Optional) obj).orElse(null);
                viewModel.isProcessing = bool;
                // A missing flag counts like true. Optional.of(true) and Optional.empty() both
                // refresh the state, while Optional.of(false) only stores false.
                if (bool == null || bool.booleanValue()) {
                    viewModel.refreshState();
                    return;
                }
                return;
            }
            case 19: {
                PixAccount pixAccount = (PixAccount) obj;
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.emitActionWithValue(TopUpAction.SHOW_PIX_ACCOUNT, pixAccount.account);
                return;
            }
            case 20: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 22: {
                PairedStringRequest pairedStringRequest = (PairedStringRequest) obj;
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.emitActionWithValue(TopUpAction.SHOW_FAWRY_ACCOUNT, pairedStringRequest.subtitle);
                return;
            }
            case 23: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            case 25: {
                FlocashAccount flocashAccount = (FlocashAccount) obj;
                // The payment method is read from the account's endpoint manager and sent together
                // with the account inside a CardInfo.
                this.target.emitActionWithValue(TopUpAction.SHOW_FLOCASH_ACCOUNT, new CardInfo((PaymentMethod3) flocashAccount.endpointManager.endpointSelector, flocashAccount.account));
                return;
            }
            case 26: {
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.minAmount = MoneyConverter.convert((ApiMoney) obj);
                return;
            }
            default: {
                // Any kind not listed in this switch lands here, including the kinds that only
                // apply handles. The value must then be a SmartRahalAccount, or the cast fails.
                SmartRahalAccount smartRahalAccount = (SmartRahalAccount) obj;
                TopUpViewModel viewModel = this.target;
                Objects.requireNonNull(viewModel);
                viewModel.emitActionWithValue(TopUpAction.SHOW_SMARTRAHAL_ACCOUNT, smartRahalAccount.value);
                return;
            }
        }
    }
}
