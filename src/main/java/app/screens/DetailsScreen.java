// Written from its callers (app.base.SessionFactory kind 3 builds it for a gateway's mobile-money account; text.appearance.Mapper
// kind 8 reads what was picked on it when it closes; app.checkout3.ActionConsumer 17 sets its phone code).
package app.screens;

import app.actions.AccountScreenAction;
import app.api2.PaymentMethod3;
import app.api2.PaymentType;
import app.callbacks.PhoneCodeScreen;
import app.checkout.flow.BaseLocationScreen;
import app.checkout3.ActionConsumer;
import app.container.ServiceContainer;
import app.di.AppComponent;
import app.events2.AccountEditAction;
import app.events2.AccountValidationError;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.messages.EntityId;
import app.messages.User;
import app.observers.ResultObserver;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.AccountReplacer;
import app.payment4.OptionalStepHandler;
import app.payment4.PageSyncer;
import app.payment4.PhoneNumberResult;
import app.phone2.PhoneCode;
import app.presenter2.BaseController;
import app.rx.Observable;
import app.rx.Single;
import app.screenevents.AccountEvent;
import app.sms.PhoneNumberHelper;
import app.stripe.StripeAccountProvider;
import app.util4.StringUtils;
import app.wallet.screen.ScreenBinder;
import app.wrapper.Schedulers;
import singles.MappedSingle;

import events.Cache;

import java.util.Collections;
import java.util.Optional;
import java.util.function.BiFunction;

/**
 * The mobile-money account form of a payment flow (MTN, M-Pesa, Orange Money), opened for one gateway: the passenger's
 * name, surname, e-mail and phone (the account form, ScreenBinder screen 3), first filled from the profile. Continuing
 * links the passenger's account of the method at the gateway: the fields go to the server encrypted with the gateway's
 * key (AccountReplacer); once it is linked, selection is true and the form closes.
 */
public class DetailsScreen extends BaseLocationScreen implements PhoneCodeScreen {
    /** The gateway the account is linked at. */
    public final EntityId target;
    public final PaymentMethod3 method;
    /** What the user picked on the form: true once the account is linked; null before. */
    public Object selection;

    public PhoneCode phoneCode;
    public String nationalNumber;
    public String name;
    public String surname;
    public String email;
    public PhoneNumberHelper phoneNumberUtil;
    public StripeAccountProvider paymentService;
    /** The payment accounts' syncer: the gateway's key, and the account it links. */
    public PageSyncer accounts;

    public DetailsScreen(Cache cache, EntityId gateway, PaymentMethod3 method) {
        super(cache);
        this.target = gateway;
        this.method = method;
        // Its view reads AccountEvents (ScreenBinder screen 3).
        this.actionFactory = (BiFunction) (action, value) -> new AccountEvent((Enum) action, value);
    }

    @Override
    public void initialize() {
        AppComponent appComponent = getSession().appComponent;
        this.paymentService = appComponent.storage.getStripeAccountProvider();
        this.phoneNumberUtil = appComponent.appConfig.getPhoneNumberHelper();
        this.accounts = appComponent.createSessionWithDefaults();
    }

    @Override
    public void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(AccountEditAction.SET_TITLE, PaymentType.valueOf(method.name()));
        // The fields start from the session's profile; an unparsable number gives the default code.
        User profile = getSession().profile;
        PhoneNumberResult parsed = profile != null ? phoneNumberUtil.parseNumber(profile.phone) : null;
        phoneCode = parsed != null ? (PhoneCode) parsed.phoneCode : phoneNumberUtil.getDefaultPhoneCode();
        emitActionWithValue(AccountEditAction.SET_PHONE_CODE, phoneCode);
        nationalNumber = parsed != null ? parsed.getNationalNumber() : null;
        emitActionWithValue(AccountEditAction.SET_NATIONAL_NUMBER, nationalNumber);
        String[] names = profile != null && profile.fullName != null ? profile.fullName.trim().split("\\s+", 2) : new String[0];
        name = names.length > 0 ? names[0] : null;
        emitActionWithValue(AccountEditAction.SET_NAME, name);
        surname = names.length > 1 ? names[1] : null;
        emitActionWithValue(AccountEditAction.SET_SURNAME, surname);
        email = profile != null ? profile.email : null;
        emitActionWithValue(AccountEditAction.SET_EMAIL, email);
        // The gateway's key, which the account is sent encrypted with.
        disposables.add(accounts.queryByIds(Collections.singletonList(target)).subscribe());
    }

    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        ScreenBinder screenBinder = new ScreenBinder(bundle, 3);
        ServiceContainer container = (ServiceContainer) screenBinder.delegate;
        container.toolbar.setNavigationIcon(screenBinder.icons.get("CROSS"));
        container.submitButton.setLabel(screenBinder.resources.strings().editAccountSubmitLabel());
        container.descriptionView.setVisible(false);
        return screenBinder;
    }

    @Override
    public void handleAction(LabeledValue event) {
        Object value = event.value;
        switch ((AccountScreenAction) event.label) {
            case EXIT:
                onComplete();
                break;
            case SELECT_REGION:
                // The picked code comes back through ActionConsumer 17 (set and shown when it changed).
                disposables.add(paymentService.selectPhoneCode(this, phoneCode.region, getLogName()).subscribe(
                        (ValueConsumer<Optional>) code -> code.ifPresent(new ActionConsumer(this, 17)),
                        Schedulers.DEFAULT_ERROR_HANDLER, Schedulers.EMPTY_ACTION));
                break;
            case NAME_CHANGED:
                name = (String) value;
                break;
            case SURNAME_CHANGED:
                surname = (String) value;
                break;
            case EMAIL_CHANGED:
                email = (String) value;
                break;
            case NATIONAL_NUMBER_CHANGED:
                nationalNumber = (String) value;
                break;
            case CONTINUE:
                link();
                break;
            default:
                break;
        }
    }

    /** Links the account of the form's phone at the gateway; a missing or unusable phone is refused on its field. */
    private void link() {
        if (StringUtils.isEmpty(nationalNumber)) {
            emitActionWithValue(AccountEditAction.SHOW_ACCOUNT_INFO_ERROR, AccountValidationError.EMPTY_PHONE);
            return;
        }
        PhoneNumberResult number = phoneNumberUtil.buildNumber(phoneCode, nationalNumber);
        if (number == null || StringUtils.isEmpty(number.getFullNumber())) {
            emitActionWithValue(AccountEditAction.SHOW_ACCOUNT_INFO_ERROR, AccountValidationError.INVALID_PHONE);
            return;
        }
        emitActionWithValue(AccountEditAction.SHOW_PROGRESS, true);
        // No account of the gateway to replace yet: the new one is added.
        Single none = Observable.of((Object) null).toSingle();
        Single checked = FlowUtils.wrap(new MappedSingle(none, new OptionalStepHandler(accounts, 3), 0));
        Single added = FlowUtils.wrap(new MappedSingle(checked, new AccountReplacer(accounts, target, method, name, surname, email, number.getFullNumber()), 0));
        ResultObserver linked = new ResultObserver(1, (ValueConsumer<Object>) account -> {
            emitActionWithValue(AccountEditAction.SHOW_PROGRESS, false);
            selection = Boolean.TRUE;
            onComplete();
        }, (ValueConsumer<Throwable>) error -> {
            emitActionWithValue(AccountEditAction.SHOW_PROGRESS, false);
            emitAction(AccountEditAction.SHOW_ACCOUNT_EDIT_ERROR);
        });
        added.subscribe(linked);
        disposables.add(linked);
    }

    @Override
    public PhoneCode getPhoneCode() {
        return phoneCode;
    }

    @Override
    public void setPhoneCode(PhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }
}
