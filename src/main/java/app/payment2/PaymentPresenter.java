/*
 * Drives the top-up payment screen. createState builds a PaymentState that holds six
 * sub-presenters, createStream merges the user's actions on those presenters into one event
 * stream, and handleEvent writes each incoming TopUpEvent back into the matching presenter. Every
 * method reaches the screen through this.state cast to PaymentState, so the state built by
 * createState is shared by all of them. The dateField presenter serves as the amount input: it
 * receives the currency label, a zero-amount placeholder and the limit and hint texts, and its
 * typed values feed the CHANGE_VALUE events.
 */
package app.payment2;

import app.events2.CardInfo;
import app.events2.TopUpAction;
import app.events2.TopUpEvent;

import layout.Source;

import cards.CardIcons;

import app.rx.Observable2;

import app.checkout3.ActionFactory;

import home.HomeViewModel;

import app.wrapper.Schedulers;

import locale.NumberFormatter;
import locale.CurrencyFormatter;

import app.callbacks3.MultiHandler;

import app.rx.operators.SideEffectOperator;
import operators.ListHolderInitializer;
import app.rx.operators.TransformOperator;

import app.presenter.BaseHandler;

import app.presenter3.BaseDataPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.StepValueMerger;
import app.map.overlay2.TextState;

import app.accounts.RequestHelper;

import app.binding.ServiceSupplier;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.messages.Currency2;
import app.messages.Money;

import app.util4.MoneyUtil;

import app.api2.CardType;
import app.api2.PaymentMethod3;
import app.api2.PaymentType;

import app.payment5.CardPayment;
import cards.CardDetails;
import app.strings.PlaceStrings;
import app.log.MultiSupplier;
import app.tracking.ObjectHandler;
import app.proto.ActionSupplier;
import app.proto.FormState;
import app.proto.FormStateBuilder;
import app.customer.wiring.ListFactory;
import app.flow.FlowUtils;

import java.util.EnumSet;
import java.util.Optional;

public final class PaymentPresenter extends BaseHandler<PaymentState, PaymentView> {

    /**
     * The body reads this.state as soon as super returns, so the base class must have built the
     * state by then. statusLoader is not created in createState; it comes from the inherited
     * screen controller.
     */
    public PaymentPresenter(ServiceBundle serviceBundle) {
        super(serviceBundle, 0);
        ((PaymentState) this.state).statusLoader.setText(this.services.getStore().screenTitle());
        ((PaymentState) this.state).noteField.setFlagB(false);
    }

    @Override
    public final BaseDataPresenter createState() {
        PaymentState screenController = new PaymentState(this);
        screenController.accountField = new ValuePresenter(screenController, new ListFactory(12));
        screenController.methodToggle = new ListPresenter(screenController, new ListFactory(13));
        screenController.referenceField = new MappedPresenter(screenController, new ListFactory(14));
        screenController.dateField = new TextPresenter(screenController, new ListFactory(15));
        screenController.noteField = new MappedPresenter(screenController, new ListFactory(16));
        screenController.saveToggle = new ValuePresenter(screenController, new ListFactory(17));
        return screenController;
    }

    @Override
    public final Observable2 createStream() {
        RequestHelper requestHelper = new RequestHelper(this, new ActionFactory(5));
        PaymentState paymentState = (PaymentState) this.state;
        // The sources are bound in a fixed order: status loader as EXIT, referenceField as
        // CHANGE_PAYMENT_ACCOUNT, the amount input as CHANGE_VALUE, then noteField as CONTINUE and
        // the navigator's own events.
        requestHelper.bind(paymentState.statusLoader, Source.EXIT);
        requestHelper.bind(paymentState.referenceField, Source.CHANGE_PAYMENT_ACCOUNT);
        TextPresenter dateField = paymentState.dateField;
        // startWith(Optional.empty()) puts an empty value ahead of anything typed, so the later
        // stages see an empty amount first.
        Observable2 withDefault = FlowUtils.assemble(new SideEffectOperator(dateField.inFlow, new StepValueMerger(dateField, 0), Schedulers.defaultHandler, Schedulers.defaultAction)).startWith(Optional.empty());
        Observable2 transformed = FlowUtils.assemble(new TransformOperator(withDefault, new MultiHandler(24), 3));
        // Only a repeat of the amount just before is dropped (the field's own reformatting), so a
        // cleared or corrected amount, even one typed before, is taken again.
        Observable2 distinctValues = FlowUtils.assemble(new ListHolderInitializer(transformed, new StepValueMerger(dateField, 1), 7)).distinctUntilChanged();
        Observable2 observed = FlowUtils.assemble(new SideEffectOperator(distinctValues, new StepValueMerger(dateField, 2), Schedulers.defaultHandler, Schedulers.defaultAction));
        // observeOn is applied as the last stage, so CHANGE_VALUE events reach the helper on the
        // UI main scheduler.
        Observable2 valueChanges = FlowUtils.assemble(new TransformOperator(observed, new ObjectHandler(24), 3)).observeOn(mainthread.UiScheduler.main);
        requestHelper.bindStream(valueChanges, Source.CHANGE_VALUE, new ListFactory(18));
        requestHelper.bind(paymentState.noteField, Source.CONTINUE);
        // The navigator's events go in unchanged, so dialog and form results arrive in the same
        // merged stream as the screen's own events.
        requestHelper.add(paymentState.navigator.events);
        return requestHelper.mergeAll();
    }

    @Override
    public final void handleEvent(TypedValue2 event) {
        TypedValue2 topUpEvent = (TopUpEvent) event;
        boolean z = false;
        switch (((TopUpAction) topUpEvent.type).ordinal()) {
            case 0:
                CardPayment cardAccount = (CardPayment) topUpEvent.value;
                if (cardAccount != null) {
                    // z records whether a card exists, and every later use of cardAccount is
                    // guarded by it. A null account therefore shows the no-card text, hides the
                    // method toggle through flag A and clears its icon.
                    z = true;
                }
                TextState valuePresenter = ((PaymentState) this.state).referenceField;
                ListPresenter valuePresenter2 = ((PaymentState) this.state).methodToggle;
                valuePresenter.setValue(z ? cardAccount.maskedNumber() : texts().noCardText());
                valuePresenter2.setFlagA(z);
                // The icon is looked up by the name CardIcons gives the card's type, so the
                // account's details must be a CardDetails.
                valuePresenter2.setValue(z ? this.icons.resolveIcon(CardIcons.nameFor((CardType) ((CardDetails) cardAccount.details).cardType)) : null);
                return;
            case 1:
                ((PaymentState) this.state).referenceField.setFlagA(false);
                ((PaymentState) this.state).methodToggle.setFlagA(false);
                return;
            case 2:
                PaymentType paymentType = (PaymentType) topUpEvent.value;
                ((PaymentState) this.state).accountField.setValue(paymentType == PaymentType.BY_CARD ? texts().byCardText() : texts().paymentTypeText(HomeViewModel.keyOf(paymentType)));
                return;
            case 3:
                Currency2 currency = (Currency2) topUpEvent.value;
                TextPresenter datePresenter = ((PaymentState) this.state).dateField;
                // The currency is stored on the amount presenter before it is labelled. A null
                // currency passes a null code to currencyText and yields a Money with a null
                // currency.
                datePresenter.extraProperty2 = currency;
                int scale = MoneyUtil.scale;
                datePresenter.setLabel(texts().currencyText(currency == null ? null : currency.toString()));
                TextPresenter viewPresenter = ((PaymentState) this.state).dateField;
                this.services.getFormatter();
                // A zero amount in the chosen currency is built only to format the placeholder.
                Money money = new Money(Long.valueOf(0L), currency == null ? null : api.Currency.fromCode(currency.code));
                Double decimal = MoneyUtil.toDecimal(money);
                api.Currency currency2 = money.currency;
                Object formatted = null;
                // When toDecimal yields null, the placeholder stays null and null is emitted.
                // Otherwise zero is printed with exactly the currency's own number of fraction
                // digits as both minimum and maximum; a two-decimal currency, for example, shows
                // zero with two fraction digits.
                if (decimal == null) {
                    EnumSet set = CurrencyFormatter.NO_DECIMAL_CURRENCIES;
                } else {
                    int decimalsFor = CurrencyFormatter.decimalsFor(currency2);
                    formatted = NumberFormatter.DEFAULT.formatWithDigits(decimal, decimalsFor, decimalsFor);
                }
                viewPresenter.extraProperty.emit(formatted);
                return;
            case 4:
                boolean booleanValue = (Boolean) topUpEvent.value;
                ((PaymentState) this.state).statusLoader.setValue(this.icons.resolveIcon(booleanValue ? "CROSS" : "ARROW_LEFT"));
                return;
            case 5:
                Money money2 = (Money) topUpEvent.value;
                ((PaymentState) this.state).dateField.setPrimaryText(money2 == null ? null : texts().amountHintText(this.services.getFormatter().format(money2)));
                return;
            case 6:
                ((PaymentState) this.state).dateField.updateTexts(texts().lowerAmountText(this.services.getFormatter().format((Money) topUpEvent.value)));
                return;
            case 7:
                ((PaymentState) this.state).viewHolder.schedule(new MultiSupplier(this, 4), false, 3000L);
                return;
            case 8:
                ((PaymentState) this.state).dateField.updateTexts(texts().upperAmountText(this.services.getFormatter().format((Money) topUpEvent.value)));
                return;
            case 9:
                Money money3 = (Money) topUpEvent.value;
                ((PaymentState) this.state).saveToggle.setFlagA(money3 != null);
                ((PaymentState) this.state).saveToggle.setValue(money3 != null ? texts().amountSummaryText(this.services.getFormatter().format(money3)) : null);
                return;
            case 10:
                MappedPresenter mappedPresenter = ((PaymentState) this.state).noteField;
                // Enables or disables the control bound to CONTINUE.
                mappedPresenter.enabled.emit((Boolean) topUpEvent.value);
                return;
            case 11:
                ((PaymentState) this.state).referenceField.setValue((String) topUpEvent.value);
                ((PaymentState) this.state).methodToggle.setValue(this.icons.resolveIcon("PAYMENT_PIX"));
                return;
            case 12:
                CardInfo cardInfo = (CardInfo) topUpEvent.value;
                ((PaymentState) this.state).referenceField.setValue(cardInfo.token);
                PaymentMethod3 paymentMethod = cardInfo.card;
                // Methods other than the three checked leave icon null, which clears any earlier
                // icon.
                Object icon = null;
                if (paymentMethod == PaymentMethod3.BY_MTN) {
                    icon = this.icons.resolveIcon("PAYMENT_MTN");
                } else if (paymentMethod == PaymentMethod3.BY_MPESA) {
                    icon = this.icons.resolveIcon("PAYMENT_MPESA");
                } else if (paymentMethod == PaymentMethod3.BY_ORANGE_MONEY) {
                    icon = this.icons.resolveIcon("PAYMENT_ORANGE_MONEY");
                }
                ((PaymentState) this.state).methodToggle.setValue(icon);
                return;
            case 13:
                String otpRef = (String) topUpEvent.value;
                ((PaymentState) this.state).referenceField.setValue(otpRef);
                ((PaymentState) this.state).methodToggle.setValue(this.icons.resolveIcon("PAYMENT_FAWRY"));
                return;
            case 14:
                String str2 = (String) topUpEvent.value;
                ((PaymentState) this.state).referenceField.setValue(str2);
                ((PaymentState) this.state).methodToggle.setValue(this.icons.resolveIcon("PAYMENT_SMARTRAHAL"));
                return;
            case 15:
                Boolean bool = (Boolean) topUpEvent.value;
                // The value must be non-null. true makes a request through the stream with
                // ServiceSupplier kind 1 over the store; false clears the stream.
                if (bool.booleanValue()) {
                    IdRequestQueue requestQueue = ((PaymentState) this.state).stream;
                    PlaceStrings store2 = this.services.getStore();
                    requestQueue.request(new ServiceSupplier(store2, 1), null);
                    return;
                }
                ((PaymentState) this.state).stream.clear();
                return;
            case 16:
                PlaceStrings store3 = this.services.getStore();
                ListFactory listFactory = new ListFactory(19);
                FormStateBuilder builder = new FormStateBuilder(store3.formTitle(), listFactory);
                builder.hint = store3.formHint();
                builder.subtitle = store3.formSubtitle();
                builder.setAction(new ActionSupplier(0), store3.formAction());
                // The length limit and the pattern agree: the pattern accepts zero to four digits,
                // so "" and "1234" pass while "12345" and "12a" fail.
                builder.maxLength = 4;
                builder.pattern = "^[0-9]{0,4}$";
                FormState build = builder.build();
                ((PaymentState) this.state).navigator.show(build);
                return;
            case 17:
                ((PaymentState) this.state).noteField.setValue(((Boolean) topUpEvent.value).booleanValue() ? texts().activeText() : texts().inactiveText());
                return;
            default:
                return;
        }
    }
    /** The rejected top-up's snackbar message (SHOW_ERROR_REJECTED: the payment error text), as MultiSupplier kind 4 builds it. */
    public final java.util.function.Supplier<app.log.TextBuilder> dependencies = () -> new app.log.TextBuilder(() -> texts().paymentErrorMessage());
}
